package com.sysarex.sysarex.pentefull;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

/**
 * The game board. Humans tap intersections and PenteComputerPlayer moves for the AI seats; every
 * move is resolved by the computer's resolvers, so captures, points and the ends of matches and
 * games follow Pente. Fitted into the same 9:16 frame as the other screens.
 */
public class PlayingGame extends Activity {

    public Pente pente;
    public PenteComputerPlayer computerPlayer = new PenteComputerPlayer();
    public BoardView boardView;
    public Handler handler = new Handler(Looper.getMainLooper());

    public float SCREENHEIGHT;
    public float SCREENWIDTH;
    public float backgroundOriginW;
    public float backgroundOriginH;

    /**
     * Indexed by player colour: 1 red, 2 green, 3 blue, 4 yellow, as on the set-up screen.
     */
    public static final int[] STONECOLORS = {0, 0xffc62828, 0xff2e7d32, 0xff1565c0, 0xfff9a825};
    public static final String[] COLORNAMES = {"", "Red", "Green", "Blue", "Yellow"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.playing_game);

        pente = (Pente) getIntent().getSerializableExtra("Pente");
        // A new game starts with the first player in turnQueue; a saved game goes on with whoever
        // was to move.
        if ("ConfigureGame".equals(getIntent().getStringExtra("HomeActivity"))) {
            pente.playerTurn = pente.turnQueue.get(0).color;
            pente.turnQueue.get(0).isTurn = true;
        }

        // Same 9:16 fit as the other screens.
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        SCREENHEIGHT = 0.96F * metrics.heightPixels;
        SCREENWIDTH = metrics.widthPixels;
        float screenRatio = SCREENWIDTH / SCREENHEIGHT;
        if (screenRatio <= 0.5625F) {
            SCREENHEIGHT = SCREENWIDTH * 1.778F;
            backgroundOriginW = 0;
            backgroundOriginH = (metrics.heightPixels / 2) - ((SCREENHEIGHT) / 2);
        }
        if (screenRatio > 0.5625F) {
            SCREENWIDTH = SCREENHEIGHT * 0.5625F;
            backgroundOriginW = (metrics.widthPixels / 2) - ((SCREENWIDTH) / 2);
            backgroundOriginH = 0;
        }
        LinearLayout layout = (LinearLayout) findViewById(R.id.activity_playinggame);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) layout.getLayoutParams();
        params.width = (int) SCREENWIDTH;
        params.height = (int) SCREENHEIGHT;
        params.setMargins((int) backgroundOriginW, (int) backgroundOriginH, 0, 0);

        // The board goes between the back button and the status line.
        boardView = new BoardView(this);
        layout.addView(boardView, 1, new LinearLayout.LayoutParams(0, 0));
        resizeViews();

        updateStatus();
        playComputerTurn();
    }

    /**
     * Back and save take the sizes of the other screens' back buttons; the board is a square 94%
     * of the frame wide.
     */
    public void resizeViews() {
        final int screenWidth = (int) SCREENWIDTH;
        final int screenHeight = (int) SCREENHEIGHT;

        LinearLayout.LayoutParams back = (LinearLayout.LayoutParams) findViewById(R.id.playinggame_back).getLayoutParams();
        LinearLayout.LayoutParams save = (LinearLayout.LayoutParams) findViewById(R.id.savegame).getLayoutParams();
        LinearLayout.LayoutParams board = (LinearLayout.LayoutParams) boardView.getLayoutParams();
        TextView status = (TextView) findViewById(R.id.status);
        LinearLayout.LayoutParams statusParams = (LinearLayout.LayoutParams) status.getLayoutParams();

        back.width = (int) (0.387F * screenWidth);
        back.height = (int) (0.08F * screenHeight);
        back.setMargins((int) (0.12F * screenWidth), (int) (0.024F * screenHeight), 0, 0);
        board.width = (int) (0.94F * screenWidth);
        board.height = board.width;
        board.setMargins((int) (0.03F * screenWidth), (int) (0.02F * screenHeight), 0, 0);
        statusParams.width = board.width;
        statusParams.height = (int) (0.2F * screenHeight);
        statusParams.setMargins((int) (0.03F * screenWidth), (int) (0.01F * screenHeight), 0, 0);
        save.width = back.width;
        save.height = back.height;
        save.setMargins((int) (0.12F * screenWidth), 0, 0, 0);

        status.setTextSize(TypedValue.COMPLEX_UNIT_PX, screenWidth / 24F);
        status.setTextColor(Color.BLACK);
    }

    /**
     * A tap on an intersection plays there while a human is to move and the move is legal.
     */
    public void onBoardTouch(int row, int col) {
        int[] coord = {row, col};
        if (computerPlayer.isCoordInBounds(coord) && pente.isGameInProgress && pente.getActivePlayer().type == 0 && pente.isLegalMove(coord)) {
            playMove(coord);
        }
    }

    /**
     * Resolves a move for the active player as the computer resolves its own, then shows it.
     */
    public void playMove(int[] coord) {
        if (pente.isKeryoRules) {
            computerPlayer.resolveKeryoBoard(coord, pente);
        } else {
            computerPlayer.resolve_Standard_NoCaptures_5InARow_Board(coord, pente);
        }
        boardView.invalidate();
        updateStatus();
        playComputerTurn();
    }

    /**
     * While an AI seat is to move, its move is searched on the main looper, after the board has
     * drawn the move before it.
     */
    public void playComputerTurn() {
        if (pente.isGameInProgress && pente.getActivePlayer().type == 2) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    computerPlayer.setDifficulty(pente.getActivePlayer().type);
                    playMove(computerPlayer.makeMove(pente));
                }
            });
        }
    }

    /**
     * Whose turn it is, or who won, and each seated player's captured stones and, in a points
     * game, its match and total points.
     */
    public void updateStatus() {
        String text;
        if (pente.isGameInProgress == false) {
            text = COLORNAMES[pente.playerWinner] + " wins the game!";
        } else {
            text = COLORNAMES[pente.playerTurn] + " to move";
            if (pente.isMatchOver) {
                text = COLORNAMES[pente.playerWinner] + " won the match. " + text;
            }
        }
        for (int i = 0; i < pente.numPlayers; i++) {
            PentePlayer player = pente.turnQueue.get(i);
            text = text + "\n" + COLORNAMES[player.color] + ": " + player.totalCaptures + " stones captured";
            if (pente.isSingleMatch == false) {
                text = text + ", " + player.matchPoints + " match points, " + player.totalPoints + " total points";
            }
        }
        ((TextView) findViewById(R.id.status)).setText(text);
    }

    /**
     * Lists the five slots by the titles Saved games shows; the chosen one is overwritten.
     */
    public void onSaveClick(View view) {
        SharedPreferences mPrefs = PreferenceManager.getDefaultSharedPreferences(this);
        String[] titles = new String[5];
        for (int i = 0; i < 5; i++) {
            titles[i] = mPrefs.getString("savedGame" + (i + 1) + "Title", "Empty Game Slot");
        }
        new AlertDialog.Builder(this).setItems(titles, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                saveGame(which + 1);
            }
        }).show();
    }

    /**
     * Writes the game under the keys SavedGames reads. SavedGames rebuilds the turn order from the
     * saved players, so the game is written with an empty turnQueue.
     */
    public void saveGame(int slot) {
        Gson gson = new Gson();
        ArrayList<PentePlayer> queue = pente.turnQueue;
        pente.turnQueue = new ArrayList<PentePlayer>();
        String json = gson.toJson(pente);
        pente.turnQueue = queue;

        String rules = "Standard";
        if (pente.isKeryoRules) rules = "Keryo";
        if (pente.is5InARowRules) rules = "Five-in-a-row";
        if (pente.isNoCapturesRules) rules = "No captures";

        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(this).edit();
        editor.putString("savedGame" + slot + "Title", rules + " " + new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).format(new Date()));
        editor.putString("savedGame" + slot, json);
        editor.putString("game" + slot + "_player1", gson.toJson(pente.player1));
        editor.putString("game" + slot + "_player2", gson.toJson(pente.player2));
        editor.putString("game" + slot + "_player3", gson.toJson(pente.player3));
        editor.putString("game" + slot + "_player4", gson.toJson(pente.player4));
        editor.apply();
    }

    public void onBackClick(View view) {
        Intent getScreenIntent = new Intent(PlayingGame.this, MainActivity.class);
        PlayingGame.this.startActivity(getScreenIntent);
    }

    // the back key opens the start menu, as on the other screens
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent getScreenIntent = new Intent(PlayingGame.this, MainActivity.class);
            PlayingGame.this.startActivity(getScreenIntent);
        }
        return keyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event);
    }

    /**
     * Draws the lines of the board and the stones, and turns a tap into the nearest intersection.
     */
    public class BoardView extends View {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        public BoardView(Context context) {
            super(context);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            int size = pente.gameBoard.length;
            float cell = (float) getWidth() / size;
            canvas.drawColor(0xffe8c98a);
            paint.setColor(Color.BLACK);
            for (int i = 0; i < size; i++) {
                float line = cell / 2 + i * cell;
                canvas.drawLine(cell / 2, line, getWidth() - cell / 2, line, paint);
                canvas.drawLine(line, cell / 2, line, getWidth() - cell / 2, paint);
            }
            for (int row = 0; row < size; row++) {
                for (int col = 0; col < size; col++) {
                    if (pente.gameBoard[row][col] != 0) {
                        paint.setStyle(Paint.Style.FILL);
                        paint.setColor(STONECOLORS[pente.gameBoard[row][col]]);
                        canvas.drawCircle(cell / 2 + col * cell, cell / 2 + row * cell, cell * 0.42F, paint);
                        paint.setStyle(Paint.Style.STROKE);
                        paint.setColor(Color.BLACK);
                        canvas.drawCircle(cell / 2 + col * cell, cell / 2 + row * cell, cell * 0.42F, paint);
                    }
                }
            }
            paint.setStyle(Paint.Style.FILL);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                float cell = (float) getWidth() / pente.gameBoard.length;
                onBoardTouch((int) (event.getY() / cell), (int) (event.getX() / cell));
            }
            return true;
        }
    }
}
