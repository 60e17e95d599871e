/*
 * Shows the Pente rules screen. onCreate fits a 9:16 frame into the display, stores its pixel size
 * and offsets in the fields, and centres the root layout with them. It then calls
 * resizeBackButton, resizeScrollView and setText, which size their views as fractions of that
 * stored frame, so the fields must be set before those calls. Both the back key and the
 * back-button handler leave by starting MainActivity.
 */
package com.sysarex.sysarex.pentefull;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

public class HowToPlay extends Activity {

    /**
     * Height in pixels of the 9:16 frame the screen is drawn in, not of the display; it starts as
     * 96% of the display height and may be reduced in onCreate.
     */
    public float SCREENHEIGHT;
    /**
     * Width in pixels of that frame; it stays the display width when the display is 9:16 or
     * taller, and otherwise becomes 0.5625 of SCREENHEIGHT.
     */
    public float SCREENWIDTH;
    /**
     * Display density from DisplayMetrics; in this class only setText reads it, to turn a pixel
     * size into the unit setTextSize expects.
     */
    public float SCREENDENSITY;
    /**
     * Left and top offsets of the frame in pixels; onCreate sets the one along the axis with spare
     * room and leaves the other at 0.
     */
    public float backgroundOriginW;
    public float backgroundOriginH;

    /**
     * Back opens a new MainActivity instead of finishing this one; other keys get their default
     * handling.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //detect when the back button is pressed on android phone
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            // finish() is not called, so this activity stays in the back stack beneath the new
            // MainActivity.
            Intent getScreenIntent = new Intent(HowToPlay.this, MainActivity.class);
            HowToPlay.this.startActivity(getScreenIntent);

        }
        // Returning true for back consumes the key, so the default handling that would close the
        // activity never runs.
        return keyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event);
    }

    /**
     * Click handler that navigates like the back key in onKeyDown, again without finishing this
     * activity.
     */
    public void onBackFromHowToClick(View view) {

        Intent getScreenIntent = new Intent(HowToPlay.this, MainActivity.class);
        HowToPlay.this.startActivity(getScreenIntent);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.how_to_play);

        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // The frame is fitted into 96% of the display height, which leaves a strip of at least 4%
        // of the height unused.
        SCREENHEIGHT = 0.96F * metrics.heightPixels;
        SCREENWIDTH = metrics.widthPixels;
        SCREENDENSITY = metrics.density;

        // 0.5625 is 9/16, so a ratio at or below it means the usable area is at least as tall as
        // 9:16.
        float screenRatio = SCREENWIDTH / SCREENHEIGHT;

        if (screenRatio <= 0.5625F) {
            SCREENHEIGHT = SCREENWIDTH * 1.778F;
            backgroundOriginW = 0;
            // heightPixels / 2 is integer division, and the top offset centres the frame against
            // the full display height, not the 96% value. Example 1080x2340: SCREENHEIGHT 2246.4,
            // ratio 0.48, so the height becomes 1080 * 1.778 = 1920.24 and the offset 1170 -
            // 960.12 = 209.88, cast to 209.
            backgroundOriginH = (metrics.heightPixels / 2) - ((SCREENHEIGHT) / 2);
        }

        // Both tests read the ratio taken before either branch runs, so only one branch applies.
        if (screenRatio > 0.5625F) {
            // Wider display: the frame keeps the 96% height and its width is cut to 9:16, centred
            // horizontally with the frame at the top. Example 1200x1920: height 1843.2, ratio
            // 0.65, width 1036.8, left offset 600 - 518.4 = 81.6, cast to 81.
            SCREENWIDTH = SCREENHEIGHT * 0.5625F;
            backgroundOriginW = (metrics.widthPixels / 2) - ((SCREENWIDTH) / 2);
            backgroundOriginH = 0;
        }

        LinearLayout layout = (LinearLayout) findViewById(R.id.activity_howtoplay);
        // The cast requires the root LinearLayout to sit in a FrameLayout. The params are edited
        // in place during onCreate, before the first layout pass, so the new size is used when the
        // view is first measured.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) layout.getLayoutParams();
        params.width = (int) SCREENWIDTH;
        params.height = (int) SCREENHEIGHT;
        // The offsets are set as margins, which centres the frame.
        params.setMargins((int) backgroundOriginW, (int) backgroundOriginH, 0, 0);

        // These three read SCREENWIDTH, SCREENHEIGHT and SCREENDENSITY, so they must run after the
        // fit above.
        resizeBackButton();
        resizeScrollView();
        setText();

    }

    /**
     * Sizes the back button as fractions of the frame: a 1080x1920 frame gives it 417x153 px, a
     * 129 px left margin and a 46 px top margin.
     */
    public void resizeBackButton() {
        // The fields are truncated to int once, so every fraction below is taken of the same
        // whole-pixel size.
        final int screenWidth = (int) SCREENWIDTH;
        final int screenHeight = (int) SCREENHEIGHT;

        ImageButton backFromHowToPlayButton = (ImageButton) findViewById(R.id.howtoplay_back);
        LinearLayout.LayoutParams backParams = (LinearLayout.LayoutParams) backFromHowToPlayButton.getLayoutParams();
        backParams.gravity = Gravity.BOTTOM;
        backParams.width = (int) (0.387F * screenWidth);
        backParams.height = (int) (0.08F * screenHeight);
        backParams.setMargins((int) (0.12F * screenWidth), (int) (0.024F * screenHeight) , 0 , 0);
    }

    /**
     * Sizes the rules ScrollView to 74% of the frame width and 62% of its height, placed 20% of
     * the height down. For a 1080x1920 frame that is 799x1190 px, with a left margin of 540 - 399
     * = 141 and a top margin of 384.
     */
    public void resizeScrollView() {
        final int screenWidth = (int) SCREENWIDTH;
        final int screenHeight = (int) SCREENHEIGHT;

        ScrollView scrollView = (ScrollView) findViewById(R.id.scrollview);
        LinearLayout.LayoutParams scrollParams = (LinearLayout.LayoutParams) scrollView.getLayoutParams();
        scrollParams.width = (int) (0.74F * screenWidth);
        scrollParams.height = (int) (0.62F * screenHeight);
        // The left margin centres the view within the frame's width, not the display's; the frame
        // is already offset by the margin set in onCreate.
        scrollParams.setMargins((screenWidth/2) - (scrollParams.width/2), (int)(0.20F * screenHeight), 0,0);
    }


    /**
     * Fills the rules TextView with the fixed rules text and scales its font to the frame width.
     */
    public void setText() {
        final int screenWidth = (int) SCREENWIDTH;

        TextView rulesText =(TextView) findViewById(R.id.textView);
        // screenWidth/30 is integer pixel division, and dividing by density gives a value that
        // setTextSize reads as sp. Example: width 1080 and density 3 give 36 / 3 = 12 sp, which is
        // 36 px at the default font scale, so the font tracks a thirtieth of the frame width.
        rulesText.setTextSize(screenWidth/30/SCREENDENSITY);
        rulesText.setGravity(Gravity.LEFT);
        // The rules are a single concatenated literal in code, so any change to the wording is
        // made here.
        rulesText.setText("" +
                "OBJECT OF THE GAME:\n" +
                "\n" +
                "Win by placing five (or more) of your stones in a row, vertically, horizontally, or diagonally, " +
                "with no empty points between them. Or, win by capturing five (or more) pairs of your opponent's stones.\n" +
                "\n" +
                "HOW TO PLAY:\n" +
                "\n" +
                "Play starts with the board completely clear of stones. The first player begins the game by playing one " +
                "stone on the center point. To neutralize the advantage that the first player has, the first player's " +
                "second move is restricted to playing three or more intersections away from the center of the board. " +
                "Thereafter the players take turns placing their stones, one at a time, on any empty intersection. " +
                "The stones are placed on the intersections of the lines (including the very edge of the board), " +
                "rather than in the squares. Once played, a stone cannot be moved again, except when removed by a capture. " +
                "Players alternate turns adding new stones to the board, building up their positions, until one player wins.\n" +
                "\n" +
                "CAPTURES:\n" +
                "\n" +
                "Whenever your opponent has two stones (and only two) which are adjacent, those stones are vulnerable to capture. " +
                "The pair can be captured by bracketing its two ends with your own stones. The captured stones are removed from " +
                "the board.\n" +
                "\n" +
                "Captures can be made vertically, horizontally, or diagonally, and multiple captures can occur on a single move.\n" +
                "\n" +
                "WINNING THE GAME:\n" +
                "\n" +
                "The game ends immediately when one player captures five pairs, or places five stones in a row. The opposing player has no " +
                "“last chance” to make a final move.\n" +
                "\n" +
                "When a player obtains an unblocked row of four stones, called a tessera, a win is imminent. Therefore, " +
                "an unblocked row of three stones, called a tria, is a serious threat that should be blocked unless a " +
                "stronger offensive move exists. An unblocked row of three stones, if it contains one gap, is still considered a " +
                "tria. \n" +
                "\n" +
                "ALTERNATE RULES:\n" +
                "\n" +
                "KERYO-PENTE - The first player must move on the center point; all subsequent moves are open. " +
                "In Keryo-Pente, when your opponent has three stones in a row, they can be captured just like " +
                "pairs. Pairs can also be captured. Win by placing 5 or more stones in a row, OR by capturing 15 of your " +
                "opponent's stones. (This differs from the standard rules, in which you only need to capture 10 stones to win.)\n" +
                "\n" +
                "FIVE-IN-A-ROW - The first player may again start anywhere on the board. Using these rules, pairs may captured, " +
                "but they don't count towards a win. A player wins only by placing five or more stones in a row.\n" +
                "\n" +
                "NO CAPTURES - These rules are similar to Go-Moku. Pairs may not be captured, which means once a stone is placed, " +
                "it remains on that spot until the end of the game. Players win only by placing five or more stones in a row. " +
                "(Unlike Go-Moku, the first player's first move can be placed anywhere on the board, and placing six or more stones " +
                "in a row also counts as a win.)\n" +
                "\n" +
                "POINTS FOR 2 PLAYERS:\n" +
                "\n" +
                "This variation introduces a certain element of “risk”into the game and provides a new way of keeping score which " +
                "more accurately determines the relative strengths of the players. The rules and strategy of points are the same as for basic Pente.\n" +
                "\n" +
                "Although each game is still won by getting five-in-a-row or five captures, an additional objective is to win by " +
                "as many points as possible. The first player to score a designated number of points (21 or 50), over a series of " +
                "matches, wins the game.\n" +
                "\n" +
                "SCORING POINTS - When the match is over, points are counted and scored as follows:\n" +
                "\n" +
                "The player, if any, who got five-in-a-row receives 5 points as a bonus.\n" +
                "\n" +
                "Each player receives 1 point for each capture he or she made (except in No Captures and 5-In-A-Row variations).\n" +
                "\n" +
                "Each player receives 1 point for each four-in-a-row he or she has still remaining on the board " +
                "(Four-in-a-row is 4 stones, consecutive and in a straight line. Any that were wiped out during the game do not count.)\n" +
                "\n" +
                "Playing with points introduces new strategies into the game by challenging both players to take calculated risks in order to " +
                "gain as many points as possible.\n" +
                "\n" +
                "For instance, if one player accumulates an overwhelming advantage, such as an unblocked four, he or she may prefer to delay " +
                "making the winning move for a while in an attempt to gain even more points.\n" +
                "\n" +
                "POINTS FOR 3 or 4 PLAYERS:\n" +
                "\n" +
                "With each extra player, it becomes more and more difficult to get five-in-a-row since there are more players to block " +
                "each threat. Therefore, this variation requires only four-in-a-row to win, giving each player a better chance of success " +
                "and keeping the games fast-paced.\n" +
                "\n" +
                "The object of the game is to score a designated number of points (21 or 50) over a series of matches. " +
                "A game ends when a player makes a four-in-a-row or 4 captures. Both normal captures and mixed captures are allowed.\n" +
                "\n" +
                "HOW TO PLAY - The first player moves onto the center point. Thereafter the players take turns, in a clockwise " +
                "direction, placing their stones on the intersections of the lines as in basic Pente.\n" +
                "\n" +
                "SCORING POINTS - When the game is over, the points are counted and scored as follows:\n" +
                "\n" +
                "The player, if any, who gets four-in-a-row receives 10 points as a bonus.\n" +
                "\n" +
                "Each player receives 1 point for each capture he or she made (except in No Captures and 5-In-A-Row variations).\n" +
                "\n" +
                "Each player receives 1 point for each three-in-row he or she has still remaining on the board.\n" +
                "\n" +
                "The strategy in this variation is different from basic Pente in that players can put too many threats on the board " +
                "at one time. Here, unlike basic Pente, playing too aggressively can backfire and throw the game open to end suddenly and with unexpected results.\n" +
                "\n" +
                "ANSWERS TO COMMON QUESTIONS ABOUT THE RULES OF PENTE:\n" +
                "\n" +
                "Do six stones in a row also count as a win?\n" +
                "\n" +
                "Yes, placing six or more stones in a row wins the game. Likewise, capturing six or more pairs of your opponent's " +
                "stones wins the game.\n" +
                "\n" +
                "Can a stone be played on the edge of the board?\n" +
                "\n" +
                "Yes, you may play on the very edge of the grid.\n" +
                "\n" +
                "Can I break up five-in-a-row by capturing one of its stones?\n" +
                "\n" +
                "No. When a player places the fifth stone in a row, he or she wins immediately. It does not matter if you " +
                "could \"capture across\" the winning five-in-a-row, even if that would be your fifth capture.\n" +
                "\n" +
                "If I form a pair between enemy stones, are my stones captured?\n" +
                "\n" +
                "No, you cannot \"capture yourself\" by moving into a surrounded position. A pair is captured and removed ONLY when " +
                "the opponent plays his or her piece onto a point bracketing the pair. If you play the second stone of a pair in between " +
                "your opponent's stones, your newly formed pair remains on the board in a well-protected position.\n" +
                "\n" +
                "Must the first move be on the center point of the board?\n" +
                "\n" +
                "When following the standard rules, yes. It is customary to begin in the center to allow for maximum playing room in all directions. " +
                "However, if you are not playing with standard or tournament rules, the first piece may be placed anywhere.\n" +
                "\n");

        // Set in code after the text, this colour overrides any colour the layout gives the view.
        rulesText.setTextColor(Color.BLACK);



    }


}
