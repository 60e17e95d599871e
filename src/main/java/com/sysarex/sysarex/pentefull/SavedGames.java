/*
 * Shows five saved-game slots and reopens the chosen game. onCreate fits a 9:16 area inside the
 * screen, sizes the slot text views and back button from that area, then loads each slot's title
 * from the default SharedPreferences. A slot click handler checks that slot's title, rebuilds the
 * Pente game and its two to four PentePlayer objects from Gson JSON in the same preferences,
 * orders the game's turnQueue starting from the player flagged isTurn, and starts PlayingGame with
 * the game attached. Both the on-screen back button and the device back key start MainActivity.
 */
package com.sysarex.sysarex.pentefull;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.app.AppCompatActivity;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;

import java.util.ArrayList;

public class SavedGames extends AppCompatActivity {
    /**
     * Offset in pixels of the 9:16 area from the screen's left and top edges; one of the two is
     * always 0 after onCreate.
     */
    public float backgroundOriginW;
    public float backgroundOriginH;
    /**
     * Placeholders that a slot's click handler replaces with the Pente instance parsed from JSON
     * before passing it on.
     */
    public Pente savedGame1 = new Pente();
    public Pente savedGame2 = new Pente();
    public Pente savedGame3 = new Pente();
    public Pente savedGame4 = new Pente();
    public Pente savedGame5 = new Pente();

    /**
     * setText overwrites these in onCreate with three spaces plus the stored title, or plus "Empty
     * Game Slot" when no title is stored; the click handlers treat exactly "   Empty Game Slot" as
     * an empty slot.
     */
    public String savedGameStr1 = "   - Empty Game Slot";
    public String savedGameStr2 = "   - Empty Game Slot";
    public String savedGameStr3 = "   - Empty Game Slot";
    public String savedGameStr4 = "   - Empty Game Slot";
    public String savedGameStr5 = "   - Empty Game Slot";

    /**
     * Size in pixels of the 9:16 area, set in onCreate; resizeButtons and setText read these, so
     * both must run after they are computed.
     */
    public float SCREENHEIGHT;
    public float SCREENWIDTH;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_saved_games);

        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay()
                .getMetrics(metrics);

        // Only 96% of the pixel height is used as the starting height, while the centring below
        // still uses the full heightPixels.
        SCREENHEIGHT = metrics.heightPixels * 0.96f;
        SCREENWIDTH = metrics.widthPixels;
        // 0.5625 is 9/16, so a ratio at or below it means the screen is narrower than 9:16 and the
        // height is trimmed; above it, the width is trimmed.
        float screenRatio = SCREENWIDTH / SCREENHEIGHT;

        // For a 1080x2340 screen: height 2246.4, ratio about 0.481, so height becomes 1080 * 1.778
        // = 1920.24 and the top offset is 1170 - 960.12 = 209.88. heightPixels / 2 is integer
        // division.
        if (screenRatio <= (0.5625f)) {
            SCREENHEIGHT = SCREENWIDTH * 1.778f;
            backgroundOriginW = 0;
            backgroundOriginH = (metrics.heightPixels / 2 - SCREENHEIGHT / 2);
        }
        // For a 1080x1920 screen: height 1843.2, ratio about 0.586, so width becomes 1036.8 and
        // the left offset is 540 - 518.4 = 21.6. Together the two conditions cover every finite
        // ratio, so exactly one branch runs.
        if (screenRatio > (0.5625f)) {
            SCREENWIDTH = SCREENHEIGHT * 0.5625f;
            backgroundOriginW = (metrics.widthPixels / 2 - SCREENWIDTH / 2);
            backgroundOriginH = 0;
        }

        LinearLayout layout = (LinearLayout)findViewById(R.id.activity_savedgames);
        // The cast requires the root LinearLayout's parent to be a FrameLayout; the params object
        // is changed in place before the first layout pass.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams)layout.getLayoutParams();
        params.width = (int)SCREENWIDTH;
        params.height = (int)SCREENHEIGHT;
        // Only the left offset is applied here; the top offset is added into the first slot's and
        // the back button's top margins in resizeButtons.
        params.setMargins((int)backgroundOriginW, 0, 0, 0);

        //resize text boxes and back button:
        resizeButtons();

        //update text for saved games:
        setText();
    }

    /**
     * Sizes each slot view and the back button as fractions of the 9:16 area rather than the whole
     * screen. Each slot is 77.8% wide and 9% high with a 13% left margin; the back button is 38.7%
     * wide and 8% high with a 12% left margin. With a 1036x1843 area, a slot is 806 by 165 pixels
     * with a 134 left margin.
     */
    public void resizeButtons() {
        int width = (int) SCREENWIDTH;
        int height = (int) SCREENHEIGHT;

        TextView SS1 = (TextView)findViewById(R.id.textView2);
        TextView SS2 = (TextView)findViewById(R.id.textView3);
        TextView SS3 = (TextView)findViewById(R.id.textView4);
        TextView SS4 = (TextView)findViewById(R.id.textView5);
        TextView SS5 = (TextView)findViewById(R.id.textView6);
        ImageButton sgback = (ImageButton)findViewById(R.id.savedgamesback);

        LinearLayout.LayoutParams SS1pos = (LinearLayout.LayoutParams) SS1.getLayoutParams();
        LinearLayout.LayoutParams SS2pos = (LinearLayout.LayoutParams) SS2.getLayoutParams();
        LinearLayout.LayoutParams SS3pos = (LinearLayout.LayoutParams) SS3.getLayoutParams();
        LinearLayout.LayoutParams SS4pos = (LinearLayout.LayoutParams) SS4.getLayoutParams();
        LinearLayout.LayoutParams SS5pos = (LinearLayout.LayoutParams) SS5.getLayoutParams();
        LinearLayout.LayoutParams sgbackparams = (LinearLayout.LayoutParams) sgback.getLayoutParams();

        SS1pos.width = (int)(width * 0.778f);
        SS2pos.width = (int)(width * 0.778f);
        SS3pos.width = (int)(width * 0.778f);
        SS4pos.width = (int)(width * 0.778f);
        SS5pos.width = (int)(width * 0.778f);
        sgbackparams.width = (int)(width * 0.387f);

        SS1pos.height = (int)(height * 0.09f);
        SS2pos.height = (int)(height * 0.09f);
        SS3pos.height = (int)(height * 0.09f);
        SS4pos.height = (int)(height * 0.09f);
        SS5pos.height = (int)(height * 0.09f);
        sgbackparams.height = (int)(height * 0.08f);

        // Only the first slot gets a top margin, the vertical offset plus 27.5% of the area height
        // (0 + 506 in the example); the other slots follow it with no top margin.
        SS1pos.setMargins((int)(width * 0.13f), (int)((int)backgroundOriginH + height * 0.275f), 0, 0);
        SS2pos.setMargins((int)(width * 0.13f), 0, 0, 0);
        SS3pos.setMargins((int)(width * 0.13f), 0, 0, 0);
        SS4pos.setMargins((int)(width * 0.13f), 0, 0, 0);
        SS5pos.setMargins((int)(width * 0.13f), 0, 0, 0);
        // The back button's top margin likewise includes the vertical offset, here 0 + 221 for the
        // 1036x1843 example.
        sgbackparams.setMargins((int)(width * 0.12f), (int)backgroundOriginH + (int)(height * 0.12f), 0, 0);
    }


    /**
     * Reads the five titles stored under "savedGame1Title" through "savedGame5Title" and writes
     * them into the slot views. A missing key yields "Empty Game Slot", which after the
     * three-space prefix is the value the click handlers test for.
     */
    public void setText() {
        //need to get data from SharedPreferences
        SharedPreferences mPrefs = PreferenceManager.getDefaultSharedPreferences(this);

        savedGameStr1 = "   " + mPrefs.getString("savedGame1Title", "Empty Game Slot");
        savedGameStr2 = "   " + mPrefs.getString("savedGame2Title", "Empty Game Slot");
        savedGameStr3 = "   " + mPrefs.getString("savedGame3Title", "Empty Game Slot");
        savedGameStr4 = "   " + mPrefs.getString("savedGame4Title", "Empty Game Slot");
        savedGameStr5 = "   " + mPrefs.getString("savedGame5Title", "Empty Game Slot");

        TextView SS1 = (TextView) findViewById(R.id.textView2);
        TextView SS2 = (TextView) findViewById(R.id.textView3);
        TextView SS3 = (TextView) findViewById(R.id.textView4);
        TextView SS4 = (TextView) findViewById(R.id.textView5);
        TextView SS5 = (TextView) findViewById(R.id.textView6);

        // Text size scales with the area's width and is given in raw pixels, so no density scaling
        // applies; a 1036.8-pixel-wide area gives about 47.1 px.
        float txSize = SCREENWIDTH / 22.0f;

        SS1.setTextSize(TypedValue.COMPLEX_UNIT_PX, txSize);
        SS1.setText(savedGameStr1);
        SS1.setTextColor(Color.BLACK);

        SS2.setTextSize(TypedValue.COMPLEX_UNIT_PX, txSize);
        SS2.setText(savedGameStr2);
        SS2.setTextColor(Color.BLACK);

        SS3.setTextSize(TypedValue.COMPLEX_UNIT_PX, txSize);
        SS3.setText(savedGameStr3);
        SS3.setTextColor(Color.BLACK);

        SS4.setTextSize(TypedValue.COMPLEX_UNIT_PX, txSize);
        SS4.setText(savedGameStr4);
        SS4.setTextColor(Color.BLACK);

        SS5.setTextSize(TypedValue.COMPLEX_UNIT_PX, txSize);
        SS5.setText(savedGameStr5);
        SS5.setTextColor(Color.BLACK);
    }

    /**
     * Rebuilds slot 1's game and opens it; when the slot's title is the empty marker, nothing
     * happens. The game itself is stored as JSON under "savedGame1", and each player separately
     * under "game1_player1" to "game1_player4".
     */
    public void onGame1Click(View c) {
        ArrayList<PentePlayer> players = new ArrayList<PentePlayer>();

        //read in game if there is a game saved to it.
        if (!savedGameStr1.equals("   Empty Game Slot")) {
            // Only reached when a title was stored for this slot, so the game JSON is expected
            // under "savedGame1".
            SharedPreferences mPrefs = PreferenceManager.getDefaultSharedPreferences(this);
            Gson gson = new Gson();

            String json = mPrefs.getString("savedGame1", "");
            savedGame1 = gson.fromJson(json, Pente.class);

            //read in saved players:
            String playerStr = mPrefs.getString("game1_player1", "");
            String playerStr2 = mPrefs.getString("game1_player2", "");

            // Each player is parsed on its own and then assigned to the game, replacing whatever
            // player fields the game JSON held.
            PentePlayer p1 = gson.fromJson(playerStr, PentePlayer.class);
            PentePlayer p2 = gson.fromJson(playerStr2, PentePlayer.class);

            savedGame1.player1 = p1;
            savedGame1.player2 = p2;

            //adding players to list
            players.add(savedGame1.player1);
            players.add(savedGame1.player2);

            //populate p3 and p4:
            if ((savedGame1.numPlayers == 3) || savedGame1.numPlayers == 4) {
                //read in player3
                String playerStr3 = mPrefs.getString("game1_player3", "");
                // player3 is read when numPlayers is 3 or 4, and player4 below only when it is 4,
                // so the list holds two to four players.
                PentePlayer p3 = gson.fromJson(playerStr3, PentePlayer.class);
                savedGame1.player3 = p3;
                players.add(savedGame1.player3);
            }

            if (savedGame1.numPlayers == 4) {
                String playerStr4 = mPrefs.getString("game1_player4", "");
                PentePlayer p4 = gson.fromJson(playerStr4, PentePlayer.class);
                savedGame1.player4 = p4;
                players.add(savedGame1.player4);
            }

            //populating turnQueue
            for (int i = 0; i < players.size(); ++i) {
                // Rotation starts at the player whose isTurn flag is set and is appended to the
                // deserialized game's turnQueue. If no player is flagged, the queue gets nothing;
                // if several are flagged, each one appends a full rotation.
                if (players.get(i).isTurn) {
                    //start populating game.turnQueue with next players:
                    // Players from i to the end are added, then those before i, so the order wraps
                    // round. For example, with 3 players and i = 1 the order is 1, 2, 0.
                    for (int j = i; j < players.size(); ++j) {
                        savedGame1.turnQueue.add(players.get(j));
                    }
                    for (int k = 0; k < i; ++k) {
                        savedGame1.turnQueue.add(players.get(k));
                    }
                }
            }

            // The rebuilt game goes to PlayingGame under the "Pente" extra, with the string
            // "SavedGames" under "HomeActivity".
            Intent getScreenIntent = new Intent(SavedGames.this, PlayingGame.class);
            getScreenIntent.putExtra("Pente", savedGame1);
            getScreenIntent.putExtra("HomeActivity", "SavedGames");
            startActivity(getScreenIntent);
        }
    }

    /**
     * Same steps as onGame1Click, using slot 2's title and the keys "savedGame2" and
     * "game2_player1" to "game2_player4".
     */
    public void onGame2Click(View c) {
        ArrayList<PentePlayer> players = new ArrayList<PentePlayer>();
        //read in game if there is a game saved to it.
        if (!savedGameStr2.equals("   Empty Game Slot")) {
            SharedPreferences mPrefs = PreferenceManager.getDefaultSharedPreferences(this);
            Gson gson = new Gson();

            String json = mPrefs.getString("savedGame2", "");
            savedGame2 = gson.fromJson(json, Pente.class);

            String playerStr = mPrefs.getString("game2_player1", "");
            String playerStr2 = mPrefs.getString("game2_player2", "");

            PentePlayer p1 = gson.fromJson(playerStr, PentePlayer.class);
            PentePlayer p2 = gson.fromJson(playerStr2, PentePlayer.class);

            savedGame2.player1 = p1;
            savedGame2.player2 = p2;

            //adding players to list
            players.add(savedGame2.player1);
            players.add(savedGame2.player2);

            //populate p3 and p4:
            if ((savedGame2.numPlayers == 3) || savedGame2.numPlayers == 4) {
                //read in player3
                String playerStr3 = mPrefs.getString("game2_player3", "");
                PentePlayer p3 = gson.fromJson(playerStr3, PentePlayer.class);
                savedGame2.player3 = p3;
                players.add(savedGame2.player3);
            }

            if (savedGame2.numPlayers == 4) {
                String playerStr4 = mPrefs.getString("game2_player4", "");
                PentePlayer p4 = gson.fromJson(playerStr4, PentePlayer.class);
                savedGame2.player4 = p4;
                players.add(savedGame2.player4);
            }

            //populating turnQueue
            for (int i = 0; i < players.size(); ++i) {
                // Queue order starts at the isTurn player and wraps to the earlier seats, as in
                // slot 1.
                if (players.get(i).isTurn) {
                    //start populating game.turnQueue with next players:
                    for (int j = i; j < players.size(); ++j) {
                        savedGame2.turnQueue.add(players.get(j));
                    }
                    for (int k = 0; k < i; ++k) {
                        savedGame2.turnQueue.add(players.get(k));
                    }
                }
            }

            Intent getScreenIntent = new Intent(SavedGames.this, PlayingGame.class);
            getScreenIntent.putExtra("Pente", savedGame2);
            getScreenIntent.putExtra("HomeActivity", "SavedGames");
            startActivity(getScreenIntent);
        }
    }

    /**
     * Same steps as onGame1Click for slot 3, using "savedGame3" and the "game3_" player keys.
     */
    public void onGame3Click(View c) {
        ArrayList<PentePlayer> players = new ArrayList<PentePlayer>();
        //read in game if there is a game saved to it.
        if (!savedGameStr3.equals("   Empty Game Slot")) {
            SharedPreferences mPrefs = PreferenceManager.getDefaultSharedPreferences(this);
            Gson gson = new Gson();

            String json = mPrefs.getString("savedGame3", "");
            savedGame3 = gson.fromJson(json, Pente.class);

            String playerStr = mPrefs.getString("game3_player1", "");
            String playerStr2 = mPrefs.getString("game3_player2", "");

            PentePlayer p1 = gson.fromJson(playerStr, PentePlayer.class);
            PentePlayer p2 = gson.fromJson(playerStr2, PentePlayer.class);

            savedGame3.player1 = p1;
            savedGame3.player2 = p2;

            //adding players to list
            players.add(savedGame3.player1);
            players.add(savedGame3.player2);

            //populate p3 and p4:
            if ((savedGame3.numPlayers == 3) || savedGame3.numPlayers == 4) {
                //read in player3
                String playerStr3 = mPrefs.getString("game3_player3", "");
                PentePlayer p3 = gson.fromJson(playerStr3, PentePlayer.class);
                savedGame3.player3 = p3;
                players.add(savedGame3.player3);
            }

            if (savedGame3.numPlayers == 4) {
                String playerStr4 = mPrefs.getString("game3_player4", "");
                PentePlayer p4 = gson.fromJson(playerStr4, PentePlayer.class);
                savedGame3.player4 = p4;
                players.add(savedGame3.player4);
            }

            //populating turnQueue
            for (int i = 0; i < players.size(); ++i) {
                // Queue order starts at the isTurn player and wraps to the earlier seats, as in
                // slot 1.
                if (players.get(i).isTurn) {
                    //start populating game.turnQueue with next players:
                    for (int j = i; j < players.size(); ++j) {
                        savedGame3.turnQueue.add(players.get(j));
                    }
                    for (int k = 0; k < i; ++k) {
                        savedGame3.turnQueue.add(players.get(k));
                    }
                }
            }

            Intent getScreenIntent = new Intent(SavedGames.this, PlayingGame.class);
            getScreenIntent.putExtra("Pente", savedGame3);
            getScreenIntent.putExtra("HomeActivity", "SavedGames");
            startActivity(getScreenIntent);
        }
    }

    /**
     * Same steps as onGame1Click for slot 4, using "savedGame4" and the "game4_" player keys.
     */
    public void onGame4Click(View c) {
        ArrayList<PentePlayer> players = new ArrayList<PentePlayer>();
        //read in game if there is a game saved to it.
        if (!savedGameStr4.equals("   Empty Game Slot")) {
            SharedPreferences mPrefs = PreferenceManager.getDefaultSharedPreferences(this);
            Gson gson = new Gson();

            String json = mPrefs.getString("savedGame4", "");
            savedGame4 = gson.fromJson(json, Pente.class);

            String playerStr = mPrefs.getString("game4_player1", "");
            String playerStr2 = mPrefs.getString("game4_player2", "");

            PentePlayer p1 = gson.fromJson(playerStr, PentePlayer.class);
            PentePlayer p2 = gson.fromJson(playerStr2, PentePlayer.class);

            savedGame4.player1 = p1;
            savedGame4.player2 = p2;

            //adding players to list
            players.add(savedGame4.player1);
            players.add(savedGame4.player2);

            //populate p3 and p4:
            if ((savedGame4.numPlayers == 3) || savedGame4.numPlayers == 4) {
                //read in player3
                String playerStr3 = mPrefs.getString("game4_player3", "");
                PentePlayer p3 = gson.fromJson(playerStr3, PentePlayer.class);
                savedGame4.player3 = p3;
                players.add(savedGame4.player3);
            }

            if (savedGame4.numPlayers == 4) {
                String playerStr4 = mPrefs.getString("game4_player4", "");
                PentePlayer p4 = gson.fromJson(playerStr4, PentePlayer.class);
                savedGame4.player4 = p4;
                players.add(savedGame4.player4);
            }

            //populating turnQueue
            for (int i = 0; i < players.size(); ++i) {
                // Queue order starts at the isTurn player and wraps to the earlier seats, as in
                // slot 1.
                if (players.get(i).isTurn) {
                    //start populating game.turnQueue with next players:
                    for (int j = i; j < players.size(); ++j) {
                        savedGame4.turnQueue.add(players.get(j));
                    }
                    for (int k = 0; k < i; ++k) {
                        savedGame4.turnQueue.add(players.get(k));
                    }
                }
            }

            Intent getScreenIntent = new Intent(SavedGames.this, PlayingGame.class);
            getScreenIntent.putExtra("Pente", savedGame4);
            getScreenIntent.putExtra("HomeActivity", "SavedGames");
            startActivity(getScreenIntent);
        }
    }

    /**
     * Same steps as onGame1Click for slot 5, using "savedGame5" and the "game5_" player keys.
     */
    public void onGame5Click(View c) {
        ArrayList<PentePlayer> players = new ArrayList<PentePlayer>();
        //read in game if there is a game saved to it.
        if (!savedGameStr5.equals("   Empty Game Slot")) {
            SharedPreferences mPrefs = PreferenceManager.getDefaultSharedPreferences(this);
            Gson gson = new Gson();

            String json = mPrefs.getString("savedGame5", "");
            savedGame5 = gson.fromJson(json, Pente.class);

            String playerStr = mPrefs.getString("game5_player1", "");
            String playerStr2 = mPrefs.getString("game5_player2", "");

            PentePlayer p1 = gson.fromJson(playerStr, PentePlayer.class);
            PentePlayer p2 = gson.fromJson(playerStr2, PentePlayer.class);

            savedGame5.player1 = p1;
            savedGame5.player2 = p2;

            //adding players to list
            players.add(savedGame5.player1);
            players.add(savedGame5.player2);

            //populate p3 and p4:
            if ((savedGame5.numPlayers == 3) || savedGame5.numPlayers == 4) {
                //read in player3
                String playerStr3 = mPrefs.getString("game5_player3", "");
                PentePlayer p3 = gson.fromJson(playerStr3, PentePlayer.class);
                savedGame5.player3 = p3;
                players.add(savedGame5.player3);
            }

            if (savedGame5.numPlayers == 4) {
                String playerStr4 = mPrefs.getString("game5_player4", "");
                PentePlayer p4 = gson.fromJson(playerStr4, PentePlayer.class);
                savedGame5.player4 = p4;
                players.add(savedGame5.player4);
            }

            //populating turnQueue
            for (int i = 0; i < players.size(); ++i) {
                // Queue order starts at the isTurn player and wraps to the earlier seats, as in
                // slot 1.
                if (players.get(i).isTurn) {
                    //start populating game.turnQueue with next players:
                    for (int j = i; j < players.size(); ++j) {
                        savedGame5.turnQueue.add(players.get(j));
                    }
                    for (int k = 0; k < i; ++k) {
                        savedGame5.turnQueue.add(players.get(k));
                    }
                }
            }

            // The rebuilt slot 5 game is passed on under the same extras as the other slots.
            Intent getScreenIntent = new Intent(SavedGames.this, PlayingGame.class);
            getScreenIntent.putExtra("Pente", savedGame5);
            getScreenIntent.putExtra("HomeActivity", "SavedGames");
            startActivity(getScreenIntent);
        }
    }

    /**
     * Starts a new MainActivity without finishing this one, so this screen stays on the back stack
     * beneath it.
     */
    public void onBackClick(View c) {
        Intent getScreenIntent = new Intent(SavedGames.this, MainActivity.class);
        startActivity(getScreenIntent);
    }
    /**
     * The back key starts MainActivity and returns true, so the default back handling, which would
     * finish this activity, never runs. Because of the short-circuit, super.onKeyDown is called
     * only for other keys, and its result is returned.
     */
    @Override
    //override devices "back" button:
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            Intent getScreenIntent = new Intent(SavedGames.this, MainActivity.class);
            startActivity(getScreenIntent);
        }
        return keyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event);
    }
}
