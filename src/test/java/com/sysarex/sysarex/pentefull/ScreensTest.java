/*
 * Drives the start menu, How to play and Configure game screens by clicking their views, then
 * checks the intents started and ConfigureGame's penteObj. click performs one click and returns
 * the next started intent, or null if none. configure builds ConfigureGame from an intent that
 * carries a "rule" int. Several tests chain clicks on one activity, so each assertion depends on
 * every click made before it.
 */
package com.sysarex.sysarex.pentefull;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The start menu, How to play and Configure game, through their layouts' buttons.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    /**
     * Taking the next started intent consumes it, so each call sees only what its own click
     * started.
     */
    private Intent click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Rules 0 to 3 match the start menu's standard, Keryo, five in a row and no captures buttons,
     * in that order.
     */
    private ConfigureGame configure(int rule) {
        Intent intent = new Intent().putExtra("rule", rule);
        return Robolectric.buildActivity(ConfigureGame.class, intent).setup().get();
    }

    @Test
    public void theStartMenuOpensEachScreen() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        int[] ruleButtons = {R.id.standardButton, R.id.keryoButton, R.id.fiveinarowButton, R.id.NoCapturesButton};
        // The loop index doubles as the expected "rule" extra; the default of -1 makes a missing
        // extra fail.
        for (int rule = 0; rule < 4; rule++) {
            Intent intent = click(main, ruleButtons[rule]);
            assertEquals(ConfigureGame.class.getName(), intent.getComponent().getClassName());
            assertEquals(rule, intent.getIntExtra("rule", -1));
        }
        assertEquals(SavedGames.class.getName(), click(main, R.id.SavedGamesButton).getComponent().getClassName());
        assertEquals(HowToPlay.class.getName(), click(main, R.id.howToPlayButton).getComponent().getClassName());
    }

    @Test
    public void howToPlayShowsTheRulesAndGoesBack() {
        HowToPlay howToPlay = Robolectric.buildActivity(HowToPlay.class).setup().get();
        assertTrue(((TextView) howToPlay.findViewById(R.id.textView)).getText().toString().startsWith("OBJECT OF THE GAME"));
        assertEquals(MainActivity.class.getName(), click(howToPlay, R.id.howtoplay_back).getComponent().getClassName());
        // The hardware back key leads to MainActivity too, just like the screen's own back button.
        howToPlay.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(MainActivity.class.getName(), shadowOf(howToPlay).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void matchTypes() {
        // A new configuration starts as a single match.
        ConfigureGame configure = configure(0);
        assertTrue(configure.penteObj.isSingleMatch);
        // The three match types exclude each other: each click sets its own flag and clears the
        // one set before.
        click(configure, R.id.twentyOnePoints);
        assertTrue(configure.penteObj.is21PointsToWin && !configure.penteObj.isSingleMatch);
        click(configure, R.id.fiftyPoints);
        assertTrue(configure.penteObj.is50PointsToWin && !configure.penteObj.is21PointsToWin);
        click(configure, R.id.singleMatch);
        assertTrue(configure.penteObj.isSingleMatch && !configure.penteObj.is50PointsToWin);
    }

    @Test
    public void aColourTakenFromAnotherSeatSwaps() {
        ConfigureGame configure = configure(0);
        // Taking a colour that another seat holds swaps the two: seat 1 takes green (2) and seat 2
        // gets seat 1's old 1; then seat 2 takes blue (3) from seat 3, which gets 1.
        click(configure, R.id.green);
        assertEquals(2, configure.penteObj.player1.color);
        assertEquals(1, configure.penteObj.player2.color);
        click(configure, R.id.blue2);
        assertEquals(3, configure.penteObj.player2.color);
        assertEquals(1, configure.penteObj.player3.color);
    }

    @Test
    public void seatsThreeAndFourAreAddedAndRemoved() {
        ConfigureGame configure = configure(0);
        // Seats are added in order, so after one add only row 3 shows; at four seats the add
        // button hides, and back at two the remove button hides.
        click(configure, R.id.addplayer);
        assertEquals(3, configure.penteObj.numPlayers);
        assertEquals(View.VISIBLE, configure.findViewById(R.id.player3TableRow).getVisibility());
        assertEquals(View.INVISIBLE, configure.findViewById(R.id.player4TableRow).getVisibility());
        click(configure, R.id.addplayer);
        assertEquals(4, configure.penteObj.numPlayers);
        assertEquals(View.INVISIBLE, configure.findViewById(R.id.addplayer).getVisibility());
        click(configure, R.id.removeplayer);
        click(configure, R.id.removeplayer);
        assertEquals(2, configure.penteObj.numPlayers);
        assertEquals(View.INVISIBLE, configure.findViewById(R.id.player3TableRow).getVisibility());
        assertEquals(View.INVISIBLE, configure.findViewById(R.id.removeplayer).getVisibility());
    }

    @Test
    public void keryoHidesAddAndRemoveAndSurvivesRecreation() {
        // Rule 1 is Keryo, which hides the add button; recreate rebuilds the activity, and both
        // the Keryo flag and the hidden button must survive it.
        ActivityController<ConfigureGame> controller = Robolectric.buildActivity(ConfigureGame.class, new Intent().putExtra("rule", 1)).setup();
        assertEquals(View.INVISIBLE, controller.get().findViewById(R.id.addplayer).getVisibility());
        controller.recreate();
        assertTrue(controller.get().penteObj.isKeryoRules);
        assertEquals(View.INVISIBLE, controller.get().findViewById(R.id.addplayer).getVisibility());
    }

    @Test
    public void playHandsTheConfiguredGameToPlayingGame() {
        // Rule 3 is no captures; human2 sets seat 2 to type 0, and the added seat 3, given yellow
        // (4), keeps type 2.
        ConfigureGame configure = configure(3);
        click(configure, R.id.twentyOnePoints);
        click(configure, R.id.human2);
        click(configure, R.id.addplayer);
        click(configure, R.id.yellow3);
        Intent intent = click(configure, R.id.play);
        assertEquals(PlayingGame.class.getName(), intent.getComponent().getClassName());
        // The "HomeActivity" extra names ConfigureGame as the screen that started the game, just
        // as SavedGames names itself when resuming.
        assertEquals("ConfigureGame", intent.getStringExtra("HomeActivity"));
        Pente pente = (Pente) intent.getSerializableExtra("Pente");
        assertTrue(pente.isNoCapturesRules && pente.is21PointsToWin);
        assertEquals(3, pente.numPlayers);
        assertEquals(3, pente.turnQueue.size());
        assertEquals(0, pente.turnQueue.get(1).type);
        assertEquals(2, pente.turnQueue.get(2).type);
        // Pressing play again on the same activity must not queue the seats a second time.
        assertEquals(4, pente.turnQueue.get(2).color);
        // a second press queues each seat once
        assertEquals(3, ((Pente) click(configure, R.id.play).getSerializableExtra("Pente")).turnQueue.size());
    }
}
