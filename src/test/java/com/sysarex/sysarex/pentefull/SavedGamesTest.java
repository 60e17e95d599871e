/*
 * Checks that a game saved from PlayingGame into a slot can be reopened from SavedGames and played
 * on from the same position. save presses the board screen's save button and picks the slot in the
 * latest alert dialog. open builds a new SavedGames, checks the slot's title prefix, clicks it and
 * returns the intent it started, if any. The tests then build PlayingGame from that intent and
 * compare its restored Pente state with the game that was saved.
 */
package com.sysarex.sysarex.pentefull;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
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
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * Saving from the board screen into a slot and resuming it from Saved games.
 */
@RunWith(RobolectricTestRunner.class)
public class SavedGamesTest {

    /**
     * Slots are numbered from 1 but dialog items from 0, so slot 2 clicks item 1.
     */
    private void save(PlayingGame game, int slot) {
        game.findViewById(R.id.savegame).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(slot - 1);
    }

    /** Opens Saved games and taps the slot's text; returns what it started, if anything. */
    private Intent open(int textViewId, String expectedTitle) {
        // Building a new SavedGames on each call makes it read the slots as they stand after the
        // latest save.
        SavedGames saved = Robolectric.buildActivity(SavedGames.class).setup().get();
        TextView slot = saved.findViewById(textViewId);
        assertTrue(slot.getText().toString().startsWith(expectedTitle));
        slot.performClick();
        // This is null when the click started nothing, which anEmptySlotOpensNothing relies on.
        return shadowOf(saved).getNextStartedActivity();
    }

    @Test
    public void aSavedGameResumesWhereItStood() {
        PlayingGame game = PlayingGameTest.start(0, R.id.human2, R.id.addplayer, R.id.human3);
        // These moves set up the state checked after resuming: two captures for player 1, three
        // seats queued and green to move.
        PlayingGameTest.tap(game, 6, 6, 6, 7, 12, 12, 9, 9, 6, 8, 0, 0, 6, 9);
        save(game, 2);

        // Slot 2 is shown in textView3, and its title begins with the rule name after three
        // spaces.
        Intent intent = open(R.id.textView3, "   Standard ");
        assertEquals("SavedGames", intent.getStringExtra("HomeActivity"));
        PlayingGame resumed = Robolectric.buildActivity(PlayingGame.class, intent).setup().get();
        assertArrayEquals(game.pente.gameBoard, resumed.pente.gameBoard);
        assertEquals(2, resumed.pente.player1.totalCaptures);
        // The queue comes back in turn order from the seat to move, so colour 2 leads and colour 1
        // comes last.
        assertEquals(3, resumed.pente.turnQueue.size());
        assertEquals(2, resumed.pente.turnQueue.get(0).color);
        assertEquals(3, resumed.pente.turnQueue.get(1).color);
        assertEquals(1, resumed.pente.turnQueue.get(2).color);
        assertTrue(PlayingGameTest.status(resumed).startsWith("Green to move"));
        // One move in the resumed game places colour 2 at (3, 3) and passes the turn to colour 3,
        // the next in the queue.
        PlayingGameTest.tap(resumed, 3, 3);
        assertEquals(2, resumed.pente.gameBoard[3][3]);
        assertTrue(PlayingGameTest.status(resumed).startsWith("Blue to move"));

        // slots 1, 3 and 4 each load through their own handler
        int[][] slots = {{1, R.id.textView2}, {3, R.id.textView4}, {4, R.id.textView5}};
        // Each pair holds a slot number and the view that shows it; a queue of three proves that
        // slot held the full three-seat game.
        for (int[] slot : slots) {
            save(game, slot[0]);
            assertEquals(3, ((Pente) open(slot[1], "   Standard ").getSerializableExtra("Pente")).turnQueue.size());
        }
    }

    @Test
    public void theComputerMovesInAResumedGame() {
        PlayingGame game = PlayingGameTest.start(1);
        // Touching at 6.5 cells lands in the middle of the centre cell: on a 1300-pixel board a
        // cell is 100 and the touch is at 650.
        float cell = game.boardView.getWidth() / 13F;
        // saved before the computer has answered
        game.boardView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 6.5F * cell, 6.5F * cell, 0));
        save(game, 5);

        PlayingGame resumed = Robolectric.buildActivity(PlayingGame.class, open(R.id.textView6, "   Keryo ")).setup().get();
        // Running the main looper's pending work lets the computer play its reply, leaving player
        // 2 with one move and the turn back at 1.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, resumed.pente.player2.moves.size());
        assertEquals(1, resumed.pente.playerTurn);
    }

    @Test
    public void anEmptySlotOpensNothing() {
        // A slot never saved to keeps the empty title, and clicking it starts nothing.
        assertNull(open(R.id.textView2, "   Empty Game Slot"));
    }
}
