/*
 * Drives PlayingGame under Robolectric the way a user would. start() sets up a game on
 * ConfigureGame and launches the board screen from the intent it started, and tap() sends touch
 * events to the board view. The main looper is idled after start and after each tap, so any
 * computer move posted through the activity's handler has run before the assertions read the
 * status line and the board.
 */
package com.sysarex.sysarex.pentefull;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The board screen, started as ConfigureGame starts it, played by taps on the board view.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayingGameTest {

    /** A game of the rule, set up by ConfigureGame's buttons, then started from its play button. */
    static PlayingGame start(int rule, int... buttons) {
        // The rule code goes in as the rule extra, and each listed button then changes the set-up;
        // with R.id.human2 both seats are human, and without it the computer answers for the
        // second seat.
        ConfigureGame configure = Robolectric.buildActivity(ConfigureGame.class, new Intent().putExtra("rule", rule)).setup().get();
        for (int button : buttons) {
            configure.findViewById(button).performClick();
        }
        configure.findViewById(R.id.play).performClick();
        // The board screen gets exactly the intent ConfigureGame started, and it reads the game
        // from that intent.
        PlayingGame game = Robolectric.buildActivity(PlayingGame.class, shadowOf(configure).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return game;
    }

    /** Taps the intersections, letting the computer answer after each. */
    static void tap(PlayingGame game, int... rowsAndCols) {
        // The board draws 13 cells across its width, and each tap aims at a cell's centre so that
        // truncating x / cell and y / cell gives back the column and row; e.g. width 520 gives
        // cell 40, and row 6, col 7 taps at x 300, y 260.
        float cell = game.boardView.getWidth() / 13F;
        for (int i = 0; i < rowsAndCols.length; i += 2) {
            game.boardView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, (rowsAndCols[i + 1] + 0.5F) * cell, (rowsAndCols[i] + 0.5F) * cell, 0));
            // Lets a computer reply posted after this tap run before the next tap.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    static String status(PlayingGame game) {
        return ((TextView) game.findViewById(R.id.status)).getText().toString();
    }

    @Test
    public void twoHumansPlayToFiveInARow() {
        PlayingGame game = start(0, R.id.human2);
        assertTrue(status(game).startsWith("Red to move"));
        tap(game, PenteTest.RED_FIVE);
        assertTrue(status(game).startsWith("Red wins the game!"));
        // Once the game is won, taps are ignored, so 12,12 stays empty.
        tap(game, 12, 12);
        assertEquals(0, game.pente.gameBoard[12][12]);
        game.findViewById(R.id.playinggame_back).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(game).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void anIllegalTapChangesNothing() {
        PlayingGame game = start(0, R.id.human2);
        // An off-centre first stone is refused, and a second tap on 6,6 is refused as occupied,
        // leaving one move and green to move.
        tap(game, 5, 5);
        assertEquals(0, game.pente.movesCount);
        tap(game, 6, 6, 6, 6);
        assertEquals(1, game.pente.movesCount);
        assertTrue(status(game).startsWith("Green to move"));
    }

    @Test
    public void aCaptureByTapsRemovesThePair() {
        PlayingGame game = start(0, R.id.human2);
        tap(game, PenteTest.RED_CAPTURES);
        assertEquals(0, game.pente.gameBoard[6][7] + game.pente.gameBoard[6][8]);
        assertTrue(status(game).contains("Red: 2 stones captured"));
    }

    @Test
    public void aPointsGameGoesOnAfterAMatch() {
        // Rule 2 is five-in-a-row, and the button makes it a 21-point game.
        PlayingGame game = start(2, R.id.human2, R.id.twentyOnePoints);
        tap(game, PenteTest.RED_FIVE);
        assertTrue(status(game).startsWith("Red won the match. Green to move"));
        assertTrue(status(game).contains("Red: 0 stones captured, 5 match points, 5 total points"));
        // Green opens the new match off-centre, which freestyle rules allow.
        tap(game, 3, 3);
        assertEquals(2, game.pente.gameBoard[3][3]);
    }

    @Test
    public void theComputerAnswersAHumanMove() {
        // Without the human2 click, the computer places green's first stone after red's centre
        // stone, and the turn comes back to red.
        PlayingGame game = start(0);
        tap(game, 6, 6);
        assertEquals(2, game.pente.player2.moves.size() + game.pente.player1.moves.size());
        int[] answer = game.pente.player2.moves.get(0);
        assertEquals(2, game.pente.gameBoard[answer[0]][answer[1]]);
        assertTrue(status(game).startsWith("Red to move"));
    }
}
