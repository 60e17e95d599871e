/*
 * Shows the start menu. onCreate fits a 9:16 frame into the display the same way HowToPlay does,
 * then sizes six image buttons from that frame so they share one size and are centred
 * horizontally. Four handlers start ConfigureGame with an Integer "rule" extra from 0 to 3 naming
 * the rule set. The other two start HowToPlay or SavedGames with no extras.
 */
package com.sysarex.sysarex.pentefull;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

public class MainActivity extends AppCompatActivity {

    public float SCREENHEIGHT;
    public float SCREENWIDTH;
    public float backgroundOriginW;
    public float backgroundOriginH;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // Same fit as HowToPlay.onCreate: take 96% of the height, shrink to 9:16, then centre
        // through the left and top margins.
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

        LinearLayout layout = (LinearLayout) findViewById(R.id.activity_main);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) layout.getLayoutParams();
        params.width = (int) SCREENWIDTH;
        params.height = (int) SCREENHEIGHT;
        params.setMargins((int) backgroundOriginW, (int) backgroundOriginH, 0, 0);

        // The frame size is truncated once, so every button uses the same whole-pixel values.
        final int screenWidth = (int) SCREENWIDTH;
        final int screenHeight = (int) SCREENHEIGHT;

        ImageButton standardButton = (ImageButton) findViewById(R.id.standardButton);
        ImageButton keryoButton = (ImageButton) findViewById(R.id.keryoButton);
        ImageButton fiveInARowButton = (ImageButton) findViewById(R.id.fiveinarowButton);
        ImageButton noCapturesButton = (ImageButton) findViewById(R.id.NoCapturesButton);
        ImageButton SavedGamesButton = (ImageButton) findViewById(R.id.SavedGamesButton);
        ImageButton HowToPlayButton = (ImageButton) findViewById(R.id.howToPlayButton);

        LinearLayout.LayoutParams standardParams = (LinearLayout.LayoutParams) standardButton.getLayoutParams();
        LinearLayout.LayoutParams keryoParams = (LinearLayout.LayoutParams) keryoButton.getLayoutParams();
        LinearLayout.LayoutParams fiveInARowParams = (LinearLayout.LayoutParams) fiveInARowButton.getLayoutParams();
        LinearLayout.LayoutParams noCapturesParams = (LinearLayout.LayoutParams) noCapturesButton.getLayoutParams();
        LinearLayout.LayoutParams savedGamesParams = (LinearLayout.LayoutParams) SavedGamesButton.getLayoutParams();
        LinearLayout.LayoutParams howToPlayParams = (LinearLayout.LayoutParams) HowToPlayButton.getLayoutParams();
        // All six buttons get the same height, 7.8% of the frame; with a 1920 px frame that is 149
        // px.
        standardParams.height = (int) (0.078F * screenHeight);
        keryoParams.height = (int) (0.078F * screenHeight);
        fiveInARowParams.height = (int) (0.078F * screenHeight);
        noCapturesParams.height = (int) (0.078F * screenHeight);
        howToPlayParams.height = (int) (0.078F * screenHeight);
        savedGamesParams.height = (int) (0.078F * screenHeight);
        // Width-to-height ratio of each button: 149 px high gives 149 * 5.65 = 841.85, truncated
        // to 841 px wide.
        float ratio = 5.65F;
        // Every width is taken from standardParams.height, which equals the other heights, so all
        // six widths match.
        standardParams.width = (int)(standardParams.height*ratio);
        keryoParams.width = (int)(standardParams.height*ratio);
        fiveInARowParams.width = (int)(standardParams.height*ratio);
        noCapturesParams.width = (int) (standardParams.height * ratio);
        howToPlayParams.width = (int) (standardParams.height * ratio);
        savedGamesParams.width = (int) (standardParams.height * ratio);
        // Each left margin is half the frame width minus half a button width; a 1080 px frame and
        // 841 px button give 540 - 420 = 120. Only the standard button is pushed down by 40% of
        // the frame height (768 px for 1920), computed in integers.
        standardParams.setMargins((screenWidth/2) - (standardParams.width/2), (screenHeight * 40)/100,0,0);
        keryoParams.setMargins((screenWidth/2) - (standardParams.width/2) , 0,0,0);
        fiveInARowParams.setMargins((screenWidth/2) - (standardParams.width/2) , 0,0,0);
        noCapturesParams.setMargins((screenWidth/2) - (standardParams.width/2), 0,0,0);
        // The saved-games button gets a gap of 3% of the frame height (57 px for 1920), while the
        // other four buttons after the first get no top margin.
        savedGamesParams.setMargins((screenWidth/2) - (standardParams.width/2), (int)(0.03F * screenHeight),0,0);
        howToPlayParams.setMargins((screenWidth/2) - (standardParams.width/2), 0,0,0);
    }


    /**
     * Passing an Integer object rather than an int makes Java choose putExtra(String,
     * Serializable), since Integer matches it without unboxing; the extra still holds an Integer
     * under the key "rule".
     */
    public void onStandardClick(View view) {

        Intent getScreenIntent = new Intent(MainActivity.this, ConfigureGame.class);
        Integer extrasMessage = 0; //do not want Keryo or 5-in-row
        getScreenIntent.putExtra("rule", extrasMessage);
        MainActivity.this.startActivity(getScreenIntent);

    }

    public void onKeryoClick(View view) {

        Intent getScreenIntent = new Intent(MainActivity.this, ConfigureGame.class);
        Integer extrasMessage = 1; // Keryo selected
        getScreenIntent.putExtra("rule", extrasMessage);
        MainActivity.this.startActivity(getScreenIntent);

    }

    public void onFiveInARowClick(View view) {

        Intent getScreenIntent = new Intent(MainActivity.this, ConfigureGame.class);
        Integer extrasMessage = 2; // five in a row selected
        getScreenIntent.putExtra("rule", extrasMessage);
        MainActivity.this.startActivity(getScreenIntent);

    }

    public void onNoCapturesClick(View view) {

        Intent getScreenIntent = new Intent(MainActivity.this, ConfigureGame.class);
        Integer extrasMessage = 3; // no captures selected
        getScreenIntent.putExtra("rule", extrasMessage);
        MainActivity.this.startActivity(getScreenIntent);

    }



    /**
     * HowToPlay's back key and back button start a new MainActivity rather than returning to this
     * one.
     */
    public void onHowToPlayClick(View view) {

        Intent getScreenIntent = new Intent(MainActivity.this, HowToPlay.class);
        MainActivity.this.startActivity(getScreenIntent);

    }

    public void onSavedGamesClick(View view) {

        Intent getScreenIntent = new Intent(MainActivity.this, SavedGames.class);
        MainActivity.this.startActivity(getScreenIntent);

    }


}
