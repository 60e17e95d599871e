/*
 * Lets the player set up a Pente match before play: match length, how many seats take part, and
 * each seat's type and color. onCreate reads the rule variation, fills one Pente object with
 * defaults (seat 1 human and red, seats 2 to 4 AI in green, blue and yellow, two players with
 * seats 1 and 2 queued), inflates the layout and sizes every widget. The sizing methods scale from
 * SCREENWIDTH and SCREENHEIGHT, which resizeBackground narrows to a centered 9:16 area, so
 * resizeBackground must run before them. The click handlers then edit that same Pente object in
 * place, and color choices swap colors between seats so the four seats keep distinct colors.
 * onPlayClick appends seats 3 and 4 to the turn queue as needed and hands the object to
 * PlayingGame, while the back button and Back key open MainActivity.
 */
package com.sysarex.sysarex.pentefull;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableRow;

/**
 * One Pente instance lives for the whole screen; every handler below edits it in place, and only
 * onPlayClick passes it on.
 */
public class ConfigureGame extends Activity
{
	/**
	 * The game state this screen builds: onCreate writes its defaults, the click handlers change
	 * seats, match length and player count, and onPlayClick finishes its turn queue and sends it
	 * as the "Pente" extra.
	 */
	public Pente penteObj = new Pente();
	/**
	 * Holds the raw pixel width only briefly in onCreate; resizeBackground replaces it with the
	 * width of the 9:16 area, and every later resize method takes its fractions of this value,
	 * e.g. 1080 on a 1080 x 2400 screen.
	 */
	public float SCREENWIDTH;
	/**
	 * Also replaced by resizeBackground, with the 9:16 area's height rather than the screen's; the
	 * match row, the first player row and the bottom row derive their top margins from it, e.g.
	 * 1920.24 on a 1080 x 2400 screen.
	 */
	public float SCREENHEIGHT;
	public float backgroundOriginW; // screen coords for background image's top left corner
	/**
	 * Vertical offset of the same corner; resizeBackground sets one of the two origins to zero,
	 * the one along the axis where the area spans the whole usable screen.
	 */
	public float backgroundOriginH;        
	/**
	 * Rule variation code: 0 when the launching intent carries no extras, otherwise its "rule"
	 * int, or the value restored from the saved bundle; onCreate passes it to
	 * penteObj.setGameVariation.
	 */
	public Integer rule = 0;


	/**
	 * Builds the default setup first and sizes the widgets afterwards; the sizing needs the
	 * inflated layout and the narrowed screen size, and resizeAddRemoveButtons reads penteObj, so
	 * these steps cannot be reordered freely.
	 */
	@Override
	protected void onCreate (Bundle savedInstanceState)
	{
		super.onCreate (savedInstanceState);

		// A fresh start reads the rule from the launching intent; a re-creation, such as after a
		// configuration change, reads the value onSaveInstanceState stored, so the chosen
		// variation survives.
		if (savedInstanceState == null)
		{
			Bundle extras = getIntent().getExtras();
			if (extras == null)
			{        	 
				rule = 0;
			}
			else          
			{                
				// Bundle.getInt returns 0 when the key is absent, so extras without "rule" behave
				// the same as having no extras at all.
				rule = extras.getInt ("rule");                          
			}
		}
		else
		{
			// The cast pairs with onSaveInstanceState, which stores rule with putSerializable as
			// an Integer.
			rule = (Integer) savedInstanceState.getSerializable ("rule");                   
		}                

		// Called before any resize method, so whatever it sets on penteObj is in place by the time
		// resizeAddRemoveButtons reads isKeryoRules.
		penteObj.setGameVariation (rule);
		// Single match is the starting length; the three match buttons change it afterwards only
		// through setPointsToWin.
		penteObj.is21PointsToWin = false;
		penteObj.is50PointsToWin = false;
		penteObj.isSingleMatch = true;
		// types: 0 = human, 2 = AI
		penteObj.player1.type = 0;
		// Type 2 is the value onAI2Click, onAI3Click and onAI4Click set, and 0 the value the human
		// handlers set, so these defaults use the same codes as the buttons.
		penteObj.player2.type = 2;
		penteObj.player3.type = 2;
		penteObj.player4.type = 2;
		// colors: 1 = red, 2 = green, 3 = blue, 4 = yellow
		penteObj.player1.color = 1;
		penteObj.player2.color = 2;
		penteObj.player3.color = 3;
		penteObj.player4.color = 4;
		// Two seats are active at first; onAddClick and onRemoveClick move this between 2 and 4,
		// one step per press.
		penteObj.numPlayers = 2;
		// Only seats 1 and 2 are queued here; onPlayClick keeps these first two entries and
		// appends seats 3 and 4 after them.
		penteObj.turnQueue.add (penteObj.player1);
		penteObj.turnQueue.add (penteObj.player2);

		// Must come before every resize call, since each of them finds its views with findViewById
		// and would get null without an inflated layout.
		setContentView (R.layout.config_game);

		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics (dm);

		// These raw readings last only until resizeBackground, which reads the metrics again and
		// overwrites both fields.
		SCREENHEIGHT  = dm.heightPixels;
		SCREENWIDTH = dm.widthPixels;                 

		// Runs first because it narrows SCREENWIDTH and SCREENHEIGHT to the 9:16 area that all the
		// following resize calls scale from.
		resizeBackground();
		resizeMatchButtons();
		resizePlayerButtons();
		resizeBottomButtons();        
		// Seats 2 to 4 are sized after seat 1; resizePlayer2Buttons sets the ai2 view's width to
		// the same 7.7% that resizePlayerButtons gave it and adds its height.
		resizePlayer2Buttons();
		resizePlayer3Buttons();        
		resizePlayer4Buttons();
		// Sized last; it also hides the add and remove controls when penteObj.isKeryoRules is
		// true.
		resizeAddRemoveButtons();        
	}     

	// keeps the rule for re-creation, where onCreate reads it back
	@Override
	protected void onSaveInstanceState (Bundle outState)
	{
		super.onSaveInstanceState (outState);
		// Stored with putSerializable so the Integer cast in onCreate's restore branch matches the
		// stored type.
		outState.putSerializable ("rule", rule);
	}

	// fits the layout into a 9:16 area centered on the screen
	public void resizeBackground()
	{
		// Example, 1080 x 2400 screen: usable height 2304, ratio 0.469, which is narrower than
		// 9:16, so the area becomes 1080 x 1920.24 placed 239 pixels from the top.
		float ratio;                
		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics (dm);
		// The height is cut to 96% of the screen before the ratio test, so the 9:16 area is
		// measured against that reduced height rather than the full screen.
		SCREENHEIGHT = dm.heightPixels * 0.96f;
		SCREENWIDTH = dm.widthPixels;
		// Width over height; 9:16 is 0.5625, so values at or below it mean the screen is taller
		// than the target shape.
		ratio = SCREENWIDTH / SCREENHEIGHT;

		// if narrower than 9:16
		if (ratio <= 9f/16f)
		{        	 
			// 1.778 is close to 16/9; the width stays full and the height is reduced to match it,
			// e.g. 1080 x 1.778 = 1920.24.
			SCREENHEIGHT = SCREENWIDTH * 1.778f;                               
			backgroundOriginW = 0;                
			// Centering uses the full heightPixels, not the 96% figure, and heightPixels / 2 is
			// integer division: 2400 / 2 - 960.12 = 239.88, truncated to 239 when applied.
			backgroundOriginH = (dm.heightPixels / 2) - (SCREENHEIGHT / 2f);                
		}
		// if wider than 9:16
		if (ratio > 9f/16f)
		{                
			// Example, 1200 x 1920 tablet: usable height 1843.2, ratio 0.651, so the width shrinks
			// to 1843.2 x 0.5625 = 1036.8 and the area sits 600 - 518.4 = 81.6 pixels from the
			// left.
			SCREENWIDTH = SCREENHEIGHT * .5625f;
			backgroundOriginW = (dm.widthPixels / 2) - (SCREENWIDTH / 2f);
			backgroundOriginH = 0;                
		}

		LinearLayout layout = (LinearLayout) findViewById (R.id.layout);
		// The cast requires the root LinearLayout to sit inside a FrameLayout; any other parent
		// would throw ClassCastException here.
		FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) layout.getLayoutParams();
		// The params object is edited in place without being set back; the change takes effect at
		// the next layout pass, which from onCreate has not happened yet.
		params.width = (int) SCREENWIDTH;                        
		params.height = (int) SCREENHEIGHT;
		// Only the left and top margins carry the offset; the int casts drop the fractions, e.g.
		// 239.88 becomes 239.
		params.setMargins ((int) backgroundOriginW, (int) backgroundOriginH, 0, 0);
	}

	/**
	 * Sizes the single, 21-point and 50-point buttons from the 9:16 width and places their row;
	 * onCreate calls it once and each match click handler calls it again after changing a
	 * background.
	 */
	public void resizeMatchButtons()
	{
		int w = (int) SCREENWIDTH;
		int h = (int) SCREENHEIGHT;
		ImageButton singleMatch = (ImageButton) this.findViewById (R.id.singleMatch);
		ImageButton twentyonepointsmatch = (ImageButton) this.findViewById (R.id.twentyOnePoints);
		ImageButton fiftypointsmatch = (ImageButton) this.findViewById (R.id.fiftyPoints);
		TableRow tableRow = (TableRow) this.findViewById (R.id.matchTableRow);       

		LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams)singleMatch.getLayoutParams();
		LinearLayout.LayoutParams params2 = (LinearLayout.LayoutParams)twentyonepointsmatch.getLayoutParams();
		LinearLayout.LayoutParams params3 = (LinearLayout.LayoutParams)fiftypointsmatch.getLayoutParams();
		LinearLayout.LayoutParams params4 = (LinearLayout.LayoutParams)tableRow.getLayoutParams();

		// At a width of 1080 the three buttons are 334, 226 and 270 pixels wide, about 81% of the
		// width together with the left margin.
		params1.width = (int) (w * .310f);
		params2.width = (int) (w * .210f);
		params3.width = (int) (w * .250f);

		// now that the width is set, do a proportional height    
		params1.height = (int) (params1.width * .360f);
		params2.height = (int) (params1.width * .360f);
		params3.height = (int) (params1.width * .360f);        
		// The 11.5% left inset (124 at width 1080) matches the inset used for every player label
		// below.
		params1.setMargins ((int) (SCREENWIDTH * .115f), 0, 0, 0);
		params2.setMargins (0, 0, 0, 0);
		params3.setMargins (0, 0, 0, 0);
		// Integer arithmetic, multiplied before dividing: h = 1920 gives 53760 / 100 = 537, so the
		// match row starts about 28% of the way down the area.
		params4.setMargins (0, h * 28 / 100, 0, 0);
	}

	/**
	 * Sizes seat 1's row; params3 belongs to the ai2 view, and here only its width is set, which
	 * then serves as the red button's left margin.
	 */
	public void resizePlayerButtons()
	{
		int w = (int) SCREENWIDTH;
		int h = (int) SCREENHEIGHT;
		ImageView player1Label = (ImageView) this.findViewById (R.id.player1);
		ImageButton human = (ImageButton) this.findViewById (R.id.human);
		ImageButton ai2 = (ImageButton) this.findViewById (R.id.ai2);
		ImageButton red = (ImageButton) this.findViewById (R.id.red);
		ImageButton green = (ImageButton) this.findViewById (R.id.green);
		ImageButton blue = (ImageButton) this.findViewById (R.id.blue);
		ImageButton yellow = (ImageButton) this.findViewById (R.id.yellow);
		TableRow tableRow1 = (TableRow) this.findViewById (R.id.player1TableRow);        

		LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) player1Label.getLayoutParams();
		LinearLayout.LayoutParams params2 = (LinearLayout.LayoutParams) human.getLayoutParams();
		LinearLayout.LayoutParams params3 = (LinearLayout.LayoutParams) ai2.getLayoutParams();
		LinearLayout.LayoutParams params4 = (LinearLayout.LayoutParams) red.getLayoutParams();
		LinearLayout.LayoutParams params5 = (LinearLayout.LayoutParams) green.getLayoutParams();
		LinearLayout.LayoutParams params6 = (LinearLayout.LayoutParams) blue.getLayoutParams();
		LinearLayout.LayoutParams params7 = (LinearLayout.LayoutParams) yellow.getLayoutParams();
		LinearLayout.LayoutParams params8 = (LinearLayout.LayoutParams)tableRow1.getLayoutParams();

		// At a width of 1080: label 243, human 183, ai2 83, red 92, and green, blue and yellow 60
		// each.
		params1.width = (int)(w * .225f);
		params2.width = (int)(w * .170f);
		params3.width = (int)(w * .077f);
		params4.width = (int)(w * .086f);
		params5.width = (int)(w * .0560f);
		params6.width = (int)(w * .0560f);
		params7.width = (int)(w * .0560f);

		// now that the width is set, do a proportional height    
		params1.height = (int)(params2.width * .447f);
		params2.height = (int)(params2.width * .447f);
		params4.height = (int)(params2.width * .447f);
		params5.height = (int)(params2.width * .447f);
		params6.height = (int)(params2.width * .447f);
		params7.height = (int)(params2.width * .447f);

		params1.setMargins ((int)(w * .115f), 0, 0, 0);
		params2.setMargins (0, 0, 0, 0);
		// Red is pushed right by the ai2 view's width (83 at width 1080), leaving a gap the size
		// of that button before the colors.
		params4.setMargins (params3.width, 0, 0, 0);
		params5.setMargins (0, 0, 0, 0);
		params6.setMargins (0, 0, 0, 0);
		params7.setMargins (0, 0, 0, 0);
		// h * 12 / 100 with h = 1920 gives 230, the gap between the match row and seat 1's row.
		params8.setMargins (0, h * 12 / 100, 0, 0);
	}

	/**
	 * Sizes seat 2's row with the same fractions as seat 1, but its top margin depends on the
	 * row's own label height instead of SCREENHEIGHT.
	 */
	public void resizePlayer2Buttons()
	{
		int w = (int) SCREENWIDTH;      
		ImageView player2Label = (ImageView) this.findViewById (R.id.player2);
		ImageButton human2 = (ImageButton) this.findViewById (R.id.human2);
		ImageButton ai2 = (ImageButton) this.findViewById (R.id.ai2);
		ImageButton red2 = (ImageButton) this.findViewById (R.id.red2);
		ImageButton green2 = (ImageButton) this.findViewById (R.id.green2);
		ImageButton blue2 = (ImageButton) this.findViewById (R.id.blue2);
		ImageButton yellow2 = (ImageButton) this.findViewById (R.id.yellow2);
		TableRow tableRow2 = (TableRow) this.findViewById (R.id.player2TableRow);        

		LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) player2Label.getLayoutParams();
		LinearLayout.LayoutParams params2 = (LinearLayout.LayoutParams) human2.getLayoutParams();
		LinearLayout.LayoutParams params3 = (LinearLayout.LayoutParams) ai2.getLayoutParams();
		LinearLayout.LayoutParams params4 = (LinearLayout.LayoutParams) red2.getLayoutParams();
		LinearLayout.LayoutParams params5 = (LinearLayout.LayoutParams) green2.getLayoutParams();
		LinearLayout.LayoutParams params6 = (LinearLayout.LayoutParams) blue2.getLayoutParams();
		LinearLayout.LayoutParams params7 = (LinearLayout.LayoutParams) yellow2.getLayoutParams();
		LinearLayout.LayoutParams params8 = (LinearLayout.LayoutParams)tableRow2.getLayoutParams();

		// Same widths as seat 1's row, so the columns of all the player rows line up.
		params1.width = (int)(w * .225f);
		params2.width = (int)(w * .170f);
		params3.width = (int)(w * .077f);
		params4.width = (int)(w * .086f);
		params5.width = (int)(w * .0560f);
		params6.width = (int)(w * .0560f);
		params7.width = (int)(w * .0560f);

		// now that the width is set, do a proportional height    
		params1.height = (int)(params2.width * .447f);
		params2.height = (int)(params2.width * .447f);
		// The AI button gets the shared height too, 81 at width 1080.
		params3.height = (int)(params2.width * .447f);
		params4.height = (int)(params2.width * .447f);
		params5.height = (int)(params2.width * .447f);
		params6.height = (int)(params2.width * .447f);
		params7.height = (int)(params2.width * .447f);

		// Same 11.5% inset as the match row and seat 1's label.
		params1.setMargins ((int)(w * .115f), 0, 0, 0);
		params2.setMargins (0, 0, 0, 0);
		params3.setMargins (0, 0, 0, 0);
		params4.setMargins (0, 0, 0, 0);
		params5.setMargins (0, 0, 0, 0);
		params6.setMargins (0, 0, 0, 0);
		params7.setMargins (0, 0, 0, 0);
		// Half the label height separates this row from the one above: 81 / 2 = 40 at width 1080.
		params8.setMargins (0, params1.height / 2, 0, 0);
	}

	/**
	 * Sizes seat 3's row exactly as seat 2's, using the seat 3 views.
	 */
	public void resizePlayer3Buttons()
	{
		int w = (int) SCREENWIDTH;      
		ImageView player3Label = (ImageView) this.findViewById (R.id.player3);      
		ImageButton human3 = (ImageButton) this.findViewById (R.id.human3);
		ImageButton ai3 = (ImageButton) this.findViewById (R.id.ai3);
		ImageButton red3 = (ImageButton) this.findViewById (R.id.red3);
		ImageButton green3 = (ImageButton) this.findViewById (R.id.green3);
		ImageButton blue3 = (ImageButton) this.findViewById (R.id.blue3);
		ImageButton yellow3 = (ImageButton) this.findViewById (R.id.yellow3);
		TableRow tableRow3 = (TableRow) this.findViewById (R.id.player3TableRow);        

		LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) player3Label.getLayoutParams();
		LinearLayout.LayoutParams params2 = (LinearLayout.LayoutParams) human3.getLayoutParams();
		LinearLayout.LayoutParams params3 = (LinearLayout.LayoutParams) ai3.getLayoutParams();
		LinearLayout.LayoutParams params4 = (LinearLayout.LayoutParams) red3.getLayoutParams();
		LinearLayout.LayoutParams params5 = (LinearLayout.LayoutParams) green3.getLayoutParams();
		LinearLayout.LayoutParams params6 = (LinearLayout.LayoutParams) blue3.getLayoutParams();
		LinearLayout.LayoutParams params7 = (LinearLayout.LayoutParams) yellow3.getLayoutParams();
		LinearLayout.LayoutParams params8 = (LinearLayout.LayoutParams)tableRow3.getLayoutParams();

		// Widths match seat 2's row, keeping the columns aligned when the row is shown.
		params1.width = (int)(w * .225f);
		params2.width = (int)(w * .170f);
		params3.width = (int)(w * .077f);
		params4.width = (int)(w * .086f);
		params5.width = (int)(w * .0560f);
		params6.width = (int)(w * .0560f);
		params7.width = (int)(w * .0560f);

		// now that the width is set, do a proportional height    
		params1.height = (int)(params2.width * .447f);
		params2.height = (int)(params2.width * .447f);
		params3.height = (int)(params2.width * .447f);
		params4.height = (int)(params2.width * .447f);
		params5.height = (int)(params2.width * .447f);
		params6.height = (int)(params2.width * .447f);
		params7.height = (int)(params2.width * .447f);

		// Only the label carries a left inset; the buttons sit flush against each other.
		params1.setMargins ((int)(w * .115f), 0, 0, 0);
		params2.setMargins (0, 0, 0, 0);
		params3.setMargins (0, 0, 0, 0);
		params4.setMargins (0, 0, 0, 0);
		params5.setMargins (0, 0, 0, 0);
		params6.setMargins (0, 0, 0, 0);
		params7.setMargins (0, 0, 0, 0);
		// Same half-label gap as seat 2, so the rows are evenly spaced.
		params8.setMargins (0, params1.height / 2, 0, 0);
	}

	/**
	 * Sizes seat 4's row exactly as seats 2 and 3.
	 */
	public void resizePlayer4Buttons()
	{
		int w = (int) SCREENWIDTH;      
		ImageView player4Label = (ImageView) this.findViewById (R.id.player4);      
		ImageButton human4 = (ImageButton) this.findViewById (R.id.human4);
		ImageButton ai4 = (ImageButton) this.findViewById (R.id.ai4);
		ImageButton red4 = (ImageButton) this.findViewById (R.id.red4);
		ImageButton green4 = (ImageButton) this.findViewById (R.id.green4);
		ImageButton blue4 = (ImageButton) this.findViewById (R.id.blue4);
		ImageButton yellow4 = (ImageButton) this.findViewById (R.id.yellow4);
		TableRow tableRow4 = (TableRow) this.findViewById (R.id.player4TableRow);  

		LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) player4Label.getLayoutParams();
		LinearLayout.LayoutParams params2 = (LinearLayout.LayoutParams) human4.getLayoutParams();
		LinearLayout.LayoutParams params3 = (LinearLayout.LayoutParams) ai4.getLayoutParams();
		LinearLayout.LayoutParams params4 = (LinearLayout.LayoutParams) red4.getLayoutParams();
		LinearLayout.LayoutParams params5 = (LinearLayout.LayoutParams) green4.getLayoutParams();
		LinearLayout.LayoutParams params6 = (LinearLayout.LayoutParams) blue4.getLayoutParams();
		LinearLayout.LayoutParams params7 = (LinearLayout.LayoutParams) yellow4.getLayoutParams();
		LinearLayout.LayoutParams params8 = (LinearLayout.LayoutParams)tableRow4.getLayoutParams();

		// Widths match the other player rows, so a shown fourth row lines up with them.
		params1.width = (int)(w * .225f);
		params2.width = (int)(w * .170f);
		params3.width = (int)(w * .077f);
		params4.width = (int)(w * .086f);
		params5.width = (int)(w * .0560f);
		params6.width = (int)(w * .0560f);
		params7.width = (int)(w * .0560f);        

		// now that the width is set, do a proportional height    
		params1.height = (int)(params2.width * .447f);
		params2.height = (int)(params2.width * .447f);
		params3.height = (int)(params2.width * .447f);
		params4.height = (int)(params2.width * .447f);
		params5.height = (int)(params2.width * .447f);
		params6.height = (int)(params2.width * .447f);
		params7.height = (int)(params2.width * .447f);

		params1.setMargins ((int)(w * .115f), 0, 0, 0);
		params2.setMargins (0, 0, 0, 0);
		params3.setMargins (0, 0, 0, 0);
		params4.setMargins (0, 0, 0, 0);
		params5.setMargins (0, 0, 0, 0);
		params6.setMargins (0, 0, 0, 0);
		params7.setMargins (0, 0, 0, 0);
		// Same half-label spacing as the rows above.
		params8.setMargins (0, params1.height / 2, 0, 0);
	}

	/**
	 * Sizes and centers the add button, its label image and the remove button, and hides all three
	 * when penteObj.isKeryoRules is true.
	 */
	public void resizeAddRemoveButtons()
	{
		int w = (int) SCREENWIDTH;
		ImageButton add = (ImageButton) this.findViewById (R.id.addplayer);
		ImageButton remove = (ImageButton) this.findViewById (R.id.removeplayer);
		ImageView addremove = (ImageView) this.findViewById (R.id.addremoveplayer);
		TableRow tableRow1 = (TableRow) this.findViewById (R.id.addplayerrow);
		TableRow tableRow2 = (TableRow) this.findViewById (R.id.addremoveplayerrow);
		TableRow tableRow3 = (TableRow) this.findViewById (R.id.removeplayerrow);

		LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams)addremove.getLayoutParams();
		LinearLayout.LayoutParams params2 = (LinearLayout.LayoutParams)add.getLayoutParams();
		LinearLayout.LayoutParams params3 = (LinearLayout.LayoutParams)remove.getLayoutParams();
		LinearLayout.LayoutParams params4 = (LinearLayout.LayoutParams)tableRow1.getLayoutParams();
		LinearLayout.LayoutParams params5 = (LinearLayout.LayoutParams)tableRow2.getLayoutParams();
		LinearLayout.LayoutParams params6 = (LinearLayout.LayoutParams)tableRow3.getLayoutParams();

		// All three share 35.8% of the width, 386 pixels at width 1080.
		params1.width = (int) (w * .358f);        
		params2.width = (int) (w * .358f);
		params3.width = (int) (w * .358f);

		// now that the width is set, do a proportional height    
		params2.height = (int) (params2.width * .215f);
		params1.height = (int) (params2.width * .091f);
		params3.height = (int) (params2.width * .215f);

		// Half the width minus half the item's width centers it: 540 - 193 = 347 at width 1080.
		params1.setMargins (w / 2 - params1.width / 2, 0, 0, 0);
		params2.setMargins (w / 2 - params2.width / 2, 0, 0, 0);
		params3.setMargins (w / 2 - params3.width / 2, 0, 0, 0);
		params4.setMargins (0, 0, 0, 0);
		params5.setMargins (0, 0, 0, 0);
		params6.setMargins (0, 0, 0, 0);  
		// INVISIBLE keeps the controls' space, so the rows below stay put; the player count then
		// stays at the two set in onCreate because neither handler can be reached.
		if (penteObj.isKeryoRules)
		{
			addremove.setVisibility (View.INVISIBLE);
			add.setVisibility (View.INVISIBLE);
			remove.setVisibility (View.INVISIBLE);        
		}
	}

	/**
	 * Sizes the back and play buttons and centers them as a pair above the bottom of the area.
	 */
	public void resizeBottomButtons()
	{
		int w = (int) SCREENWIDTH;      
		ImageButton back = (ImageButton) this.findViewById (R.id.back);
		ImageButton play = (ImageButton) this.findViewById (R.id.play);
		TableRow tableRow = (TableRow) this.findViewById (R.id.bottomTableRow);        

		LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) tableRow.getLayoutParams();
		LinearLayout.LayoutParams params2 = (LinearLayout.LayoutParams) back.getLayoutParams();
		LinearLayout.LayoutParams params3 = (LinearLayout.LayoutParams) play.getLayoutParams();

		// Both buttons are 417 pixels wide at width 1080.
		params2.width = (int)(w * .387f);
		params3.width = (int)(w * .387f);
		// Both heights come from the back button's width: 417 x 0.275 = 114.
		params2.height = (int)(params2.width * .275f);
		params3.height = (int)(params2.width * .275f);

		// The row's left margin is half the width minus one button width, 540 - 417 = 123, which
		// centers the 834-pixel pair; the int cast binds before the division, so 1920.24 becomes
		// 1920 / 16 = 120 for the top margin.
		params1.setMargins (w / 2 - params2.width, (int)SCREENHEIGHT / 16, 0, 0);
		params2.setMargins (0, 0, 0, 0);
		params3.setMargins (0, 0, 0, 0);
	}

	/**
	 * Marks single match as chosen, restores the other two buttons' plain backgrounds and sets
	 * points code 2.
	 */
	public void onSingleMatchClick (View v)
	{
		ImageButton singleMatch = (ImageButton) this.findViewById (R.id.singleMatch);
		singleMatch.setBackgroundResource (R.drawable.singlematchclicked);
		ImageButton twentyonepointsmatch = (ImageButton) this.findViewById (R.id.twentyOnePoints);        
		twentyonepointsmatch.setBackgroundResource (R.drawable.twentyonepoints);
		ImageButton fiftypointsmatch = (ImageButton) this.findViewById (R.id.fiftyPoints);
		fiftypointsmatch.setBackgroundResource (R.drawable.fiftypoints);

		// SCREENWIDTH and SCREENHEIGHT are unchanged since onCreate, so this reapplies the same
		// sizes the buttons already had.
		resizeMatchButtons();
		// Code 2 is single match here, 1 is twenty-one points and 0 is fifty points; with no
		// click, the single-match flags set in onCreate stay in force.
		penteObj.setPointsToWin (2);        
	}

	/**
	 * Marks twenty-one points as chosen and restores the other two match buttons.
	 */
	public void onTwentyOnePointsClick (View v)
	{
		ImageButton singleMatch = (ImageButton) this.findViewById (R.id.singleMatch);
		singleMatch.setBackgroundResource (R.drawable.singlematch);
		ImageButton twentyonepointsmatch = (ImageButton) this.findViewById (R.id.twentyOnePoints);        
		twentyonepointsmatch.setBackgroundResource (R.drawable.twentyonepointsclicked);
		ImageButton fiftypointsmatch = (ImageButton) this.findViewById (R.id.fiftyPoints);
		fiftypointsmatch.setBackgroundResource (R.drawable.fiftypoints);

		resizeMatchButtons();
		// Code 1 goes with the twenty-one-point button.
		penteObj.setPointsToWin (1);        
	}

	/**
	 * Marks fifty points as chosen and restores the other two match buttons.
	 */
	public void onFiftyPointsClick (View v)
	{
		ImageButton singleMatch = (ImageButton) this.findViewById (R.id.singleMatch);
		singleMatch.setBackgroundResource (R.drawable.singlematch);
		ImageButton twentyonepointsmatch = (ImageButton) this.findViewById (R.id.twentyOnePoints);        
		twentyonepointsmatch.setBackgroundResource (R.drawable.twentyonepoints);
		ImageButton fiftypointsmatch = (ImageButton) this.findViewById (R.id.fiftyPoints);
		fiftypointsmatch.setBackgroundResource (R.drawable.fiftypointsclicked);

		resizeMatchButtons();
		// Code 0 goes with the fifty-point button.
		penteObj.setPointsToWin (0);        
	}

	// methods as onClick for layout buttons to choose either Human or AI	    
	public void onHumanClick (View v)
	{        
		// Only seat 1's human button is touched; no other background is reset, and type 0 is the
		// value onCreate already gave seat 1.
		ImageButton human = (ImageButton) this.findViewById (R.id.human);
		human.setBackgroundResource (R.drawable.humanclicked);

		penteObj.player1.type = 0;
	}

	/**
	 * Seat 1 takes red; if another seat holds red, it receives seat 1's old color, so the four
	 * colors stay distinct.
	 */
	public void onRedClick (View v)
	{
		// Seat 1's four color buttons are reset first, with only red highlighted, before any other
		// seat is looked at.
		ImageButton red = (ImageButton) this.findViewById (R.id.red);
		red.setBackgroundResource (R.drawable.redclicked);
		ImageButton green = (ImageButton) this.findViewById (R.id.green);
		green.setBackgroundResource (R.drawable.green);
		ImageButton blue = (ImageButton) this.findViewById (R.id.blue);
		blue.setBackgroundResource (R.drawable.blue);
		ImageButton yellow = (ImageButton) this.findViewById (R.id.yellow);
		yellow.setBackgroundResource (R.drawable.yellow);

		// Seats are checked in the order 2, 3, 4, and the else-if chain swaps with at most one of
		// them; since colors start distinct, at most one seat can hold red anyway.
		if (penteObj.player2.color == 1)
		{			
			ImageButton red2 = (ImageButton) this.findViewById (R.id.red2);
			red2.setBackgroundResource (R.drawable.red);

			// These branches read seat 1's previous color, which is still stored because seat 1's
			// own assignment comes last; there is no red case because a seat holding red means
			// seat 1 did not.
			if (penteObj.player1.color == 2)
			{				
				ImageButton green2 = (ImageButton) this.findViewById (R.id.green2);
				green2.setBackgroundResource (R.drawable.greenclicked);
				penteObj.player2.color = 2;
			}
			else if (penteObj.player1.color == 3)
			{			
				ImageButton blue2 = (ImageButton) this.findViewById (R.id.blue2);
				blue2.setBackgroundResource (R.drawable.blueclicked);
				penteObj.player2.color = 3;
			}
			else if (penteObj.player1.color == 4)
			{			
				ImageButton yellow2 = (ImageButton) this.findViewById (R.id.yellow2);
				yellow2.setBackgroundResource (R.drawable.yellowclicked);
				penteObj.player2.color = 4;
			}
		}
		else if (penteObj.player3.color == 1)
		{			
			ImageButton red3 = (ImageButton) this.findViewById (R.id.red3);
			red3.setBackgroundResource (R.drawable.red);

			if (penteObj.player1.color == 2)
			{				
				ImageButton green3 = (ImageButton) this.findViewById (R.id.green3);
				green3.setBackgroundResource (R.drawable.greenclicked);
				penteObj.player3.color = 2;
			}
			else if (penteObj.player1.color == 3)
			{			
				ImageButton blue3 = (ImageButton) this.findViewById (R.id.blue3);
				blue3.setBackgroundResource (R.drawable.blueclicked);
				penteObj.player3.color = 3;
			}
			else if (penteObj.player1.color == 4)
			{			
				ImageButton yellow3 = (ImageButton) this.findViewById (R.id.yellow3);
				yellow3.setBackgroundResource (R.drawable.yellowclicked);
				penteObj.player3.color = 4;
			}
		}

		else if (penteObj.player4.color == 1)
		{		
			ImageButton red4 = (ImageButton) this.findViewById (R.id.red4);
			red4.setBackgroundResource (R.drawable.red);

			if (penteObj.player1.color == 2)
			{				
				ImageButton green4 = (ImageButton) this.findViewById (R.id.green4);
				green4.setBackgroundResource (R.drawable.greenclicked);
				penteObj.player4.color = 2;
			}
			else if (penteObj.player1.color == 3)
			{			
				ImageButton blue4 = (ImageButton) this.findViewById (R.id.blue4);
				blue4.setBackgroundResource (R.drawable.blueclicked);
				penteObj.player4.color = 3;
			}
			else if (penteObj.player1.color == 4)
			{			
				ImageButton yellow4 = (ImageButton) this.findViewById (R.id.yellow4);
				yellow4.setBackgroundResource (R.drawable.yellowclicked);
				penteObj.player4.color = 4;
			}	
		}

		// Must stay after the swap branches, since they need seat 1's old color. Example from the
		// defaults 1, 2, 3, 4: no other seat holds red, so only seat 1's buttons are redrawn.
		penteObj.player1.color = 1;		
	}

	/**
	 * Seat 1 takes green and swaps with the seat that held it. Example from the defaults: seat 2
	 * held green, so seat 2 becomes red and the colors end as 2, 1, 3, 4.
	 */
	public void onGreenClick (View v)
	{        
		// Resets seat 1's row with green highlighted; the other seat's row is only touched by the
		// swap below.
		ImageButton red = (ImageButton) this.findViewById (R.id.red);
		red.setBackgroundResource (R.drawable.red);
		ImageButton green = (ImageButton) this.findViewById (R.id.green);
		green.setBackgroundResource (R.drawable.greenclicked);
		ImageButton blue = (ImageButton) this.findViewById (R.id.blue);
		blue.setBackgroundResource (R.drawable.blue);
		ImageButton yellow = (ImageButton) this.findViewById (R.id.yellow);
		yellow.setBackgroundResource (R.drawable.yellow);

		// Search order is seats 2, 3, 4; the first seat found holding green gets its green button
		// cleared and seat 1's old color highlighted.
		if (penteObj.player2.color == 2)
		{	
			ImageButton green2 = (ImageButton) this.findViewById (R.id.green2);
			green2.setBackgroundResource (R.drawable.green);

			// Seat 1's old color decides which of the other seat's buttons is highlighted and what
			// value it stores.
			if (penteObj.player1.color == 1)
			{				
				ImageButton red2 = (ImageButton) this.findViewById (R.id.red2);
				red2.setBackgroundResource (R.drawable.redclicked);
				penteObj.player2.color = 1;
			}
			else if (penteObj.player1.color == 3)
			{			
				ImageButton blue2 = (ImageButton) this.findViewById (R.id.blue2);
				blue2.setBackgroundResource (R.drawable.blueclicked);
				penteObj.player2.color = 3;
			}
			else if (penteObj.player1.color == 4)
			{			
				ImageButton yellow2 = (ImageButton) this.findViewById (R.id.yellow2);
				yellow2.setBackgroundResource (R.drawable.yellowclicked);
				penteObj.player2.color = 4;
			}
		}
		else if (penteObj.player3.color == 2)
		{			
			ImageButton green3 = (ImageButton) this.findViewById (R.id.green3);
			green3.setBackgroundResource (R.drawable.green);

			if (penteObj.player1.color == 1)
			{				
				ImageButton red3 = (ImageButton) this.findViewById (R.id.red3);
				red3.setBackgroundResource (R.drawable.redclicked);
				penteObj.player3.color = 1;
			}
			else if (penteObj.player1.color == 3)
			{			
				ImageButton blue3 = (ImageButton) this.findViewById (R.id.blue3);
				blue3.setBackgroundResource (R.drawable.blueclicked);
				penteObj.player3.color = 3;
			}
			else if (penteObj.player1.color == 4)
			{			
				ImageButton yellow3 = (ImageButton) this.findViewById (R.id.yellow3);
				yellow3.setBackgroundResource (R.drawable.yellowclicked);
				penteObj.player3.color = 4;
			}
		}

		else if (penteObj.player4.color == 2)
		{		
			ImageButton green4 = (ImageButton) this.findViewById (R.id.green4);
			green4.setBackgroundResource (R.drawable.green);

			if (penteObj.player1.color == 1)
			{				
				ImageButton red4 = (ImageButton) this.findViewById (R.id.red4);
				red4.setBackgroundResource (R.drawable.redclicked);
				penteObj.player4.color = 1;
			}
			else if (penteObj.player1.color == 3)
			{			
				ImageButton blue4 = (ImageButton) this.findViewById (R.id.blue4);
				blue4.setBackgroundResource (R.drawable.blueclicked);
				penteObj.player4.color = 3;
			}
			else if (penteObj.player1.color == 4)
			{			
				ImageButton yellow4 = (ImageButton) this.findViewById (R.id.yellow4);
				yellow4.setBackgroundResource (R.drawable.yellowclicked);
				penteObj.player4.color = 4;
			}	
		}

		// Written last so the branches above could still read seat 1's previous color.
		penteObj.player1.color = 2;		
	}

	/**
	 * Seat 1 takes blue. Example from the defaults: seat 2 holds green, so the search reaches seat
	 * 3, which held blue and becomes red, giving 3, 2, 1, 4; this happens even when seat 3's row
	 * is not in play.
	 */
	public void onBlueClick (View v)
	{        
		// Seat 1's row is redrawn with blue highlighted.
		ImageButton red = (ImageButton) this.findViewById (R.id.red);
		red.setBackgroundResource (R.drawable.red);
		ImageButton green = (ImageButton) this.findViewById (R.id.green);
		green.setBackgroundResource (R.drawable.green);
		ImageButton blue = (ImageButton) this.findViewById (R.id.blue);
		blue.setBackgroundResource (R.drawable.blueclicked);
		ImageButton yellow = (ImageButton) this.findViewById (R.id.yellow);
		yellow.setBackgroundResource (R.drawable.yellow);

		// Same search order as the other seat 1 handlers: seats 2, 3, then 4.
		if (penteObj.player2.color == 3)
		{						
			ImageButton blue2 = (ImageButton) this.findViewById (R.id.blue2);
			blue2.setBackgroundResource (R.drawable.blue);

			// Seat 1's previous color is passed to the seat that held blue.
			if (penteObj.player1.color == 2)
			{				
				ImageButton green2 = (ImageButton) this.findViewById (R.id.green2);
				green2.setBackgroundResource (R.drawable.greenclicked);
				penteObj.player2.color = 2;
			}
			else if (penteObj.player1.color == 1)
			{			
				ImageButton red2 = (ImageButton) this.findViewById (R.id.red2);
				red2.setBackgroundResource (R.drawable.redclicked);
				penteObj.player2.color = 1;
			}
			else if (penteObj.player1.color == 4)
			{			
				ImageButton yellow2 = (ImageButton) this.findViewById (R.id.yellow2);
				yellow2.setBackgroundResource (R.drawable.yellowclicked);
				penteObj.player2.color = 4;
			}
		}
		else if (penteObj.player3.color == 3)
		{			
			ImageButton blue3 = (ImageButton) this.findViewById (R.id.blue3);
			blue3.setBackgroundResource (R.drawable.blue);

			if (penteObj.player1.color == 2)
			{				
				ImageButton green3 = (ImageButton) this.findViewById (R.id.green3);
				green3.setBackgroundResource (R.drawable.greenclicked);
				penteObj.player3.color = 2;
			}
			else if (penteObj.player1.color == 1)
			{			
				ImageButton red3 = (ImageButton) this.findViewById (R.id.red3);
				red3.setBackgroundResource (R.drawable.redclicked);
				penteObj.player3.color = 1;
			}
			else if (penteObj.player1.color == 4)
			{			
				ImageButton yellow3 = (ImageButton) this.findViewById (R.id.yellow3);
				yellow3.setBackgroundResource (R.drawable.yellowclicked);
				penteObj.player3.color = 4;
			}
		}

		else if (penteObj.player4.color == 3)
		{		
			ImageButton blue4 = (ImageButton) this.findViewById (R.id.blue4);
			blue4.setBackgroundResource (R.drawable.blue);

			if (penteObj.player1.color == 2)
			{				
				ImageButton green4 = (ImageButton) this.findViewById (R.id.green4);
				green4.setBackgroundResource (R.drawable.greenclicked);
				penteObj.player4.color = 2;
			}
			else if (penteObj.player1.color == 1)
			{			
				ImageButton red4 = (ImageButton) this.findViewById (R.id.red4);
				red4.setBackgroundResource (R.drawable.redclicked);
				penteObj.player4.color = 1;
			}
			else if (penteObj.player1.color == 4)
			{			
				ImageButton yellow4 = (ImageButton) this.findViewById (R.id.yellow4);
				yellow4.setBackgroundResource (R.drawable.yellowclicked);
				penteObj.player4.color = 4;
			}	
		}

		// Assigned last, after the swap has used seat 1's previous color.
		penteObj.player1.color = 3;		
	}

	/**
	 * Seat 1 takes yellow. Example from the defaults: seat 4 held yellow and becomes red, giving
	 * 4, 2, 3, 1.
	 */
	public void onYellowClick (View v)
	{        
		// Seat 1's row is redrawn with yellow highlighted.
		ImageButton red = (ImageButton) this.findViewById (R.id.red);
		red.setBackgroundResource (R.drawable.red);
		ImageButton green = (ImageButton) this.findViewById (R.id.green);
		green.setBackgroundResource (R.drawable.green);
		ImageButton blue = (ImageButton) this.findViewById (R.id.blue);
		blue.setBackgroundResource (R.drawable.blue);
		ImageButton yellow = (ImageButton) this.findViewById (R.id.yellow);
		yellow.setBackgroundResource (R.drawable.yellowclicked);

		// Seats 2, 3 and 4 are checked in turn; only the first holder of yellow is changed.
		if (penteObj.player2.color == 4)
		{			
			ImageButton yellow2 = (ImageButton) this.findViewById (R.id.yellow2);
			yellow2.setBackgroundResource (R.drawable.yellow);

			// The new color for the other seat is seat 1's color before this click.
			if (penteObj.player1.color == 2)
			{				
				ImageButton green2 = (ImageButton) this.findViewById (R.id.green2);
				green2.setBackgroundResource (R.drawable.greenclicked);
				penteObj.player2.color = 2;
			}
			else if (penteObj.player1.color == 3)
			{			
				ImageButton blue2 = (ImageButton) this.findViewById (R.id.blue2);
				blue2.setBackgroundResource (R.drawable.blueclicked);
				penteObj.player2.color = 3;
			}
			else if (penteObj.player1.color == 1)
			{			
				ImageButton red2 = (ImageButton) this.findViewById (R.id.red2);
				red2.setBackgroundResource (R.drawable.redclicked);
				penteObj.player2.color = 1;
			}
		}
		else if (penteObj.player3.color == 4)
		{			
			ImageButton yellow3 = (ImageButton) this.findViewById (R.id.yellow3);
			yellow3.setBackgroundResource (R.drawable.yellow);

			if (penteObj.player1.color == 2)
			{				
				ImageButton green3 = (ImageButton) this.findViewById (R.id.green3);
				green3.setBackgroundResource (R.drawable.greenclicked);
				penteObj.player3.color = 2;
			}
			else if (penteObj.player1.color == 3)
			{			
				ImageButton blue3 = (ImageButton) this.findViewById (R.id.blue3);
				blue3.setBackgroundResource (R.drawable.blueclicked);
				penteObj.player3.color = 3;
			}
			else if (penteObj.player1.color == 1)
			{			
				ImageButton red3 = (ImageButton) this.findViewById (R.id.red3);
				red3.setBackgroundResource (R.drawable.redclicked);
				penteObj.player3.color = 1;
			}
		}

		else if (penteObj.player4.color == 4)
		{		
			ImageButton yellow4 = (ImageButton) this.findViewById (R.id.yellow4);
			yellow4.setBackgroundResource (R.drawable.yellow);

			if (penteObj.player1.color == 2)
			{				
				ImageButton green4 = (ImageButton) this.findViewById (R.id.green4);
				green4.setBackgroundResource (R.drawable.greenclicked);
				penteObj.player4.color = 2;
			}
			else if (penteObj.player1.color == 3)
			{			
				ImageButton blue4 = (ImageButton) this.findViewById (R.id.blue4);
				blue4.setBackgroundResource (R.drawable.blueclicked);
				penteObj.player4.color = 3;
			}
			else if (penteObj.player1.color == 1)
			{			
				ImageButton red4 = (ImageButton) this.findViewById (R.id.red4);
				red4.setBackgroundResource (R.drawable.redclicked);
				penteObj.player4.color = 1;
			}	
		}

		// Last, so the branches above saw seat 1's old color.
		penteObj.player1.color = 4;		
	}	

	/**
	 * Makes seat 2 human: highlights its human button, restores its AI button and stores type 0.
	 */
	public void onHuman2Click (View v)
	{
		ImageButton human = (ImageButton) this.findViewById (R.id.human2);
		human.setBackgroundResource (R.drawable.humanclicked);        
		ImageButton ai = (ImageButton) this.findViewById (R.id.ai2);
		ai.setBackgroundResource (R.drawable.ai);        

		// 0 is the same human code onCreate gives seat 1.
		penteObj.player2.type = 0;        
	}  

	/**
	 * Makes seat 2 an AI player, mirroring onHuman2Click, and stores type 2.
	 */
	public void onAI2Click (View v)
	{
		ImageButton human = (ImageButton) this.findViewById (R.id.human2);
		human.setBackgroundResource (R.drawable.human);        
		ImageButton ai = (ImageButton) this.findViewById (R.id.ai2);
		ai.setBackgroundResource (R.drawable.aiclicked);

		// 2 is the AI code onCreate gives seats 2 to 4.
		penteObj.player2.type = 2;        
	}  

	/**
	 * Seat 2 takes red; whoever held red gets seat 2's old color. Example from the defaults: seat
	 * 1 held red and becomes green, giving 2, 1, 3, 4.
	 */
	public void onRed2Click (View v)
	{
		// Seat 2's row is redrawn with red highlighted.
		ImageButton red2 = (ImageButton) this.findViewById (R.id.red2);
		red2.setBackgroundResource (R.drawable.redclicked);
		ImageButton green2 = (ImageButton) this.findViewById (R.id.green2);
		green2.setBackgroundResource (R.drawable.green);
		ImageButton blue2 = (ImageButton) this.findViewById (R.id.blue2);
		blue2.setBackgroundResource (R.drawable.blue);
		ImageButton yellow2 = (ImageButton) this.findViewById (R.id.yellow2);
		yellow2.setBackgroundResource (R.drawable.yellow);

		// Seat 2's handlers search seats 1, 3, 4 in that order, again swapping with at most one
		// seat.
		if (penteObj.player1.color == 1)
		{			
			ImageButton red1 = (ImageButton) this.findViewById (R.id.red);
			red1.setBackgroundResource (R.drawable.red);

			// Seat 2's previous color is still stored here, since its new value is written only at
			// the end.
			if (penteObj.player2.color == 2)
			{				
				ImageButton green1 = (ImageButton) this.findViewById (R.id.green);
				green1.setBackgroundResource (R.drawable.greenclicked);
				penteObj.player1.color = 2;
			}
			else if (penteObj.player2.color == 3)
			{			
				ImageButton blue1 = (ImageButton) this.findViewById (R.id.blue);
				blue1.setBackgroundResource (R.drawable.blueclicked);
				penteObj.player1.color = 3;
			}
			else if (penteObj.player2.color == 4)
			{			
				ImageButton yellow1 = (ImageButton) this.findViewById (R.id.yellow);         
				yellow1.setBackgroundResource (R.drawable.yellowclicked);
				penteObj.player1.color = 4;
			}
		}
		else if (penteObj.player3.color == 1)
		{			
			ImageButton red3 = (ImageButton) this.findViewById (R.id.red3);
			red3.setBackgroundResource (R.drawable.red);

			if (penteObj.player2.color == 2)
			{				
				ImageButton green3 = (ImageButton) this.findViewById (R.id.green3);
				green3.setBackgroundResource (R.drawable.greenclicked);
				penteObj.player3.color = 2;
			}
			else if (penteObj.player2.color == 3)
			{			
				ImageButton blue3 = (ImageButton) this.findViewById (R.id.blue3);
				blue3.setBackgroundResource (R.drawable.blueclicked);
				penteObj.player3.color = 3;
			}
			else if (penteObj.player2.color == 4)
			{			
				ImageButton yellow3 = (ImageButton) this.findViewById (R.id.yellow3);         
				yellow3.setBackgroundResource (R.drawable.yellowclicked);
				penteObj.player3.color = 4;
			}
		}

		else if (penteObj.player4.color == 1)
		{		
			ImageButton red4 = (ImageButton) this.findViewById (R.id.red4);
			red4.setBackgroundResource (R.drawable.red);

			if (penteObj.player2.color == 2)
			{				
				ImageButton green4 = (ImageButton) this.findViewById (R.id.green4);
				green4.setBackgroundResource (R.drawable.greenclicked);
				penteObj.player4.color = 2;
			}
			else if (penteObj.player2.color == 3)
			{			
				ImageButton blue4 = (ImageButton) this.findViewById (R.id.blue4);
				blue4.setBackgroundResource (R.drawable.blueclicked);
				penteObj.player4.color = 3;
			}
			else if (penteObj.player2.color == 4)
			{			
				ImageButton yellow4 = (ImageButton) this.findViewById (R.id.yellow4);
				yellow4.setBackgroundResource (R.drawable.yellowclicked);
				penteObj.player4.color = 4;
			}	
		}

		// Written last, after the swap used seat 2's previous color.
		penteObj.player2.color = 1;		
	}

	/**
	 * Seat 2 takes green. From the defaults seat 2 already holds green, so no other seat matches
	 * and only seat 2's buttons are redrawn.
	 */
	public void onGreen2Click (View v)
	{        
		// Seat 2's row is redrawn with green highlighted.
		ImageButton red2 = (ImageButton) this.findViewById (R.id.red2);
		red2.setBackgroundResource (R.drawable.red);
		ImageButton green2 = (ImageButton) this.findViewById (R.id.green2);
		green2.setBackgroundResource (R.drawable.greenclicked);
		ImageButton blue2 = (ImageButton) this.findViewById (R.id.blue2);
		blue2.setBackgroundResource (R.drawable.blue);
		ImageButton yellow2 = (ImageButton) this.findViewById (R.id.yellow2);
		yellow2.setBackgroundResource (R.drawable.yellow);

		// Search order seats 1, 3, 4; the first seat holding green gets seat 2's old color.
		if (penteObj.player1.color == 2)
		{			
			ImageButton green1 = (ImageButton) this.findViewById (R.id.green);
			green1.setBackgroundResource (R.drawable.green);

			// The other seat's new color and highlighted button follow seat 2's color before this
			// click.
			if (penteObj.player2.color == 1)
			{				
				ImageButton red1 = (ImageButton) this.findViewById (R.id.red);
				red1.setBackgroundResource (R.drawable.redclicked);
				penteObj.player1.color = 1;
			}
			else if (penteObj.player2.color == 3)
			{			
				ImageButton blue1 = (ImageButton) this.findViewById (R.id.blue);
				blue1.setBackgroundResource (R.drawable.blueclicked);
				penteObj.player1.color = 3;
			}
			else if (penteObj.player2.color == 4)
			{			
				ImageButton yellow1 = (ImageButton) this.findViewById (R.id.yellow);         
				yellow1.setBackgroundResource (R.drawable.yellowclicked);
				penteObj.player1.color = 4;
			}
		}
		else if (penteObj.player3.color == 2)
		{			
			ImageButton green3 = (ImageButton) this.findViewById (R.id.green3);
			green3.setBackgroundResource (R.drawable.green);

			if (penteObj.player2.color == 1)
			{				
				ImageButton red3 = (ImageButton) this.findViewById (R.id.red3);
				red3.setBackgroundResource (R.drawable.redclicked);
				penteObj.player3.color = 1;
			}
			else if (penteObj.player2.color == 3)
			{			
				ImageButton blue3 = (ImageButton) this.findViewById (R.id.blue3);
				blue3.setBackgroundResource (R.drawable.blueclicked);
				penteObj.player3.color = 3;
			}
			else if (penteObj.player2.color == 4)
			{			
				ImageButton yellow3 = (ImageButton) this.findViewById (R.id.yellow3);         
				yellow3.setBackgroundResource (R.drawable.yellowclicked);
				penteObj.player3.color = 4;
			}
		}

		else if (penteObj.player4.color == 2)
		{		
			ImageButton green4 = (ImageButton) this.findViewById (R.id.green4);
			green4.setBackgroundResource (R.drawable.green);

			if (penteObj.player2.color == 1)
			{				
				ImageButton red4 = (ImageButton) this.findViewById (R.id.red4);
				red4.setBackgroundResource (R.drawable.redclicked);
				penteObj.player4.color = 1;
			}
			else if (penteObj.player2.color == 3)
			{			
				ImageButton blue4 = (ImageButton) this.findViewById (R.id.blue4);
				blue4.setBackgroundResource (R.drawable.blueclicked);
				penteObj.player4.color = 3;
			}
			else if (penteObj.player2.color == 4)
			{			
				ImageButton yellow4 = (ImageButton) this.findViewById (R.id.yellow4);
				yellow4.setBackgroundResource (R.drawable.yellowclicked);
				penteObj.player4.color = 4;
			}	
		}

		// Assigned after the swap branches, which read the old value.
		penteObj.player2.color = 2;		
	}

	/**
	 * Seat 2 takes blue. Example from the defaults: seat 3 held blue and becomes green, giving 1,
	 * 3, 2, 4.
	 */
	public void onBlue2Click (View v)
	{        
		// Seat 2's row is redrawn with blue highlighted.
		ImageButton red2 = (ImageButton) this.findViewById (R.id.red2);
		red2.setBackgroundResource (R.drawable.red);
		ImageButton green2 = (ImageButton) this.findViewById (R.id.green2);
		green2.setBackgroundResource (R.drawable.green);
		ImageButton blue2 = (ImageButton) this.findViewById (R.id.blue2);
		blue2.setBackgroundResource (R.drawable.blueclicked);
		ImageButton yellow2 = (ImageButton) this.findViewById (R.id.yellow2);
		yellow2.setBackgroundResource (R.drawable.yellow);

		// Seats 1, 3 and 4 are checked in that order.
		if (penteObj.player1.color == 3)
		{			
			ImageButton blue1 = (ImageButton) this.findViewById (R.id.blue);
			blue1.setBackgroundResource (R.drawable.blue);

			// Seat 2's previous color goes to the seat that held blue.
			if (penteObj.player2.color == 2)
			{				
				ImageButton green1 = (ImageButton) this.findViewById (R.id.green);
				green1.setBackgroundResource (R.drawable.greenclicked);
				penteObj.player1.color = 2;
			}
			else if (penteObj.player2.color == 1)
			{			
				ImageButton red1 = (ImageButton) this.findViewById (R.id.red);
				red1.setBackgroundResource (R.drawable.redclicked);
				penteObj.player1.color = 1;
			}
			else if (penteObj.player2.color == 4)
			{			
				ImageButton yellow1 = (ImageButton) this.findViewById (R.id.yellow);         
				yellow1.setBackgroundResource (R.drawable.yellowclicked);
				penteObj.player1.color = 4;
			}
		}
		else if (penteObj.player3.color == 3)
		{			
			ImageButton blue3 = (ImageButton) this.findViewById (R.id.blue3);
			blue3.setBackgroundResource (R.drawable.blue);

			if (penteObj.player2.color == 2)
			{				
				ImageButton green3 = (ImageButton) this.findViewById (R.id.green3);
				green3.setBackgroundResource (R.drawable.greenclicked);
				penteObj.player3.color = 2;
			}
			else if (penteObj.player2.color == 1)
			{			
				ImageButton red3 = (ImageButton) this.findViewById (R.id.red3);
				red3.setBackgroundResource (R.drawable.redclicked);
				penteObj.player3.color = 1;
			}
			else if (penteObj.player2.color == 4)
			{			
				ImageButton yellow3 = (ImageButton) this.findViewById (R.id.yellow3);         
				yellow3.setBackgroundResource (R.drawable.yellowclicked);
				penteObj.player3.color = 4;
			}
		}

		else if (penteObj.player4.color == 3)
		{		
			ImageButton blue4 = (ImageButton) this.findViewById (R.id.blue4);
			blue4.setBackgroundResource (R.drawable.blue);

			if (penteObj.player2.color == 2)
			{				
				ImageButton green4 = (ImageButton) this.findViewById (R.id.green4);
				green4.setBackgroundResource (R.drawable.greenclicked);
				penteObj.player4.color = 2;
			}
			else if (penteObj.player2.color == 1)
			{			
				ImageButton red4 = (ImageButton) this.findViewById (R.id.red4);
				red4.setBackgroundResource (R.drawable.redclicked);
				penteObj.player4.color = 1;
			}
			else if (penteObj.player2.color == 4)
			{			
				ImageButton yellow4 = (ImageButton) this.findViewById (R.id.yellow4);
				yellow4.setBackgroundResource (R.drawable.yellowclicked);
				penteObj.player4.color = 4;
			}	
		}

		// Last, so the branches above read seat 2's previous color.
		penteObj.player2.color = 3;		
	}

	/**
	 * Seat 2 takes yellow. Example from the defaults: seat 4 held yellow and becomes green, giving
	 * 1, 4, 3, 2.
	 */
	public void onYellow2Click (View v)
	{        
		// Seat 2's row is redrawn with yellow highlighted.
		ImageButton red2 = (ImageButton) this.findViewById (R.id.red2);
		red2.setBackgroundResource (R.drawable.red);
		ImageButton green2 = (ImageButton) this.findViewById (R.id.green2);
		green2.setBackgroundResource (R.drawable.green);
		ImageButton blue2 = (ImageButton) this.findViewById (R.id.blue2);
		blue2.setBackgroundResource (R.drawable.blue);
		ImageButton yellow2 = (ImageButton) this.findViewById (R.id.yellow2);
		yellow2.setBackgroundResource (R.drawable.yellowclicked);

		// Seats 1, 3 and 4 are searched for yellow, in that order.
		if (penteObj.player1.color == 4)
		{			
			ImageButton yellow1 = (ImageButton) this.findViewById (R.id.yellow);
			yellow1.setBackgroundResource (R.drawable.yellow);

			// The matched seat receives seat 2's color from before this click.
			if (penteObj.player2.color == 2)
			{				
				ImageButton green1 = (ImageButton) this.findViewById (R.id.green);
				green1.setBackgroundResource (R.drawable.greenclicked);
				penteObj.player1.color = 2;
			}
			else if (penteObj.player2.color == 3)
			{			
				ImageButton blue1 = (ImageButton) this.findViewById (R.id.blue);
				blue1.setBackgroundResource (R.drawable.blueclicked);
				penteObj.player1.color = 3;
			}
			else if (penteObj.player2.color == 1)
			{			
				ImageButton red1 = (ImageButton) this.findViewById (R.id.red);         
				red1.setBackgroundResource (R.drawable.redclicked);
				penteObj.player1.color = 1;
			}
		}
		else if (penteObj.player3.color == 4)
		{			
			ImageButton yellow3 = (ImageButton) this.findViewById (R.id.yellow3);
			yellow3.setBackgroundResource (R.drawable.yellow);

			if (penteObj.player2.color == 2)
			{				
				ImageButton green3 = (ImageButton) this.findViewById (R.id.green3);
				green3.setBackgroundResource (R.drawable.greenclicked);
				penteObj.player3.color = 2;
			}
			else if (penteObj.player2.color == 3)
			{			
				ImageButton blue3 = (ImageButton) this.findViewById (R.id.blue3);
				blue3.setBackgroundResource (R.drawable.blueclicked);
				penteObj.player3.color = 3;
			}
			else if (penteObj.player2.color == 1)
			{			
				ImageButton red3 = (ImageButton) this.findViewById (R.id.red3);         
				red3.setBackgroundResource (R.drawable.redclicked);
				penteObj.player3.color = 1;
			}
		}

		else if (penteObj.player4.color == 4)
		{		
			ImageButton yellow4 = (ImageButton) this.findViewById (R.id.yellow4);
			yellow4.setBackgroundResource (R.drawable.yellow);

			if (penteObj.player2.color == 2)
			{				
				ImageButton green4 = (ImageButton) this.findViewById (R.id.green4);
				green4.setBackgroundResource (R.drawable.greenclicked);
				penteObj.player4.color = 2;
			}
			else if (penteObj.player2.color == 3)
			{			
				ImageButton blue4 = (ImageButton) this.findViewById (R.id.blue4);
				blue4.setBackgroundResource (R.drawable.blueclicked);
				penteObj.player4.color = 3;
			}
			else if (penteObj.player2.color == 1)
			{			
				ImageButton red4 = (ImageButton) this.findViewById (R.id.red4);   
				red4.setBackgroundResource (R.drawable.redclicked);
				penteObj.player4.color = 1;				
			}	
		}

		// Written after the swap, which needed the old value.
		penteObj.player2.color = 4;		
	}  

	/**
	 * Makes seat 3 human, with the same button toggling as seat 2's handler.
	 */
	public void onHuman3Click (View v)
	{
		ImageButton human = (ImageButton) this.findViewById (R.id.human3);
		human.setBackgroundResource (R.drawable.humanclicked);        
		ImageButton ai = (ImageButton) this.findViewById (R.id.ai3);
		ai.setBackgroundResource (R.drawable.ai);        

		penteObj.player3.type = 0;        
	}  

	/**
	 * Makes seat 3 an AI player, type 2.
	 */
	public void onAI3Click (View v)
	{
		ImageButton human = (ImageButton) this.findViewById (R.id.human3);
		human.setBackgroundResource (R.drawable.human);        
		ImageButton ai = (ImageButton) this.findViewById (R.id.ai3);
		ai.setBackgroundResource (R.drawable.aiclicked);

		penteObj.player3.type = 2;        
	}  

	/**
	 * Seat 3 takes red. Example from the defaults: seat 2 is checked first and holds green, then
	 * seat 1 holds red and becomes blue, giving 3, 2, 1, 4.
	 */
	public void onRed3Click (View v)
	{
		// Seat 3's row is redrawn with red highlighted.
		ImageButton red3 = (ImageButton) this.findViewById (R.id.red3);
		red3.setBackgroundResource (R.drawable.redclicked);
		ImageButton green3 = (ImageButton) this.findViewById (R.id.green3);
		green3.setBackgroundResource (R.drawable.green);
		ImageButton blue3 = (ImageButton) this.findViewById (R.id.blue3);
		blue3.setBackgroundResource (R.drawable.blue);
		ImageButton yellow3 = (ImageButton) this.findViewById (R.id.yellow3);
		yellow3.setBackgroundResource (R.drawable.yellow);

		// Seat 3's handlers search seats 2, 1, 4 in that order; with distinct colors the order
		// does not change the result.
		if (penteObj.player2.color == 1)
		{			
			ImageButton red2 = (ImageButton) this.findViewById (R.id.red2);
			red2.setBackgroundResource (R.drawable.red);

			// The seat that held red gets seat 3's previous color, still stored at this point.
			if (penteObj.player3.color == 2)
			{				
				ImageButton green2 = (ImageButton) this.findViewById (R.id.green2);
				green2.setBackgroundResource (R.drawable.greenclicked);
				penteObj.player2.color = 2;
			}
			else if (penteObj.player3.color == 3)
			{			
				ImageButton blue2 = (ImageButton) this.findViewById (R.id.blue2);
				blue2.setBackgroundResource (R.drawable.blueclicked);
				penteObj.player2.color = 3;
			}
			else if (penteObj.player3.color == 4)
			{			
				ImageButton yellow2 = (ImageButton) this.findViewById (R.id.yellow2);         
				yellow2.setBackgroundResource (R.drawable.yellowclicked);
				penteObj.player2.color = 4;
			}
		}
		else if (penteObj.player1.color == 1)
		{			
			ImageButton red1 = (ImageButton) this.findViewById (R.id.red);
			red1.setBackgroundResource (R.drawable.red);

			if (penteObj.player3.color == 2)
			{				
				ImageButton green1 = (ImageButton) this.findViewById (R.id.green);
				green1.setBackgroundResource (R.drawable.greenclicked);
				penteObj.player1.color = 2;
			}
			else if (penteObj.player3.color == 3)
			{			
				ImageButton blue1 = (ImageButton) this.findViewById (R.id.blue);
				blue1.setBackgroundResource (R.drawable.blueclicked);
				penteObj.player1.color = 3;
			}
			else if (penteObj.player3.color == 4)
			{			
				ImageButton yellow1 = (ImageButton) this.findViewById (R.id.yellow);         
				yellow1.setBackgroundResource (R.drawable.yellowclicked);
				penteObj.player1.color = 4;
			}
		}

		else if (penteObj.player4.color == 1)
		{		
			ImageButton red4 = (ImageButton) this.findViewById (R.id.red4);
			red4.setBackgroundResource (R.drawable.red);

			if (penteObj.player3.color == 2)
			{				
				ImageButton green4 = (ImageButton) this.findViewById (R.id.green4);
				green4.setBackgroundResource (R.drawable.greenclicked);
				penteObj.player4.color = 2;
			}
			else if (penteObj.player3.color == 3)
			{			
				ImageButton blue4 = (ImageButton) this.findViewById (R.id.blue4);
				blue4.setBackgroundResource (R.drawable.blueclicked);
				penteObj.player4.color = 3;
			}
			else if (penteObj.player3.color == 4)
			{			
				ImageButton yellow4 = (ImageButton) this.findViewById (R.id.yellow4);
				yellow4.setBackgroundResource (R.drawable.yellowclicked);
				penteObj.player4.color = 4;
			}	
		}

		// Written last, after the branches read seat 3's previous color.
		penteObj.player3.color = 1;		
	}

	/**
	 * Seat 3 takes green. Example from the defaults: seat 2 held green and becomes blue, giving 1,
	 * 3, 2, 4.
	 */
	public void onGreen3Click (View v)
	{        
		// Seat 3's row is redrawn with green highlighted.
		ImageButton red3 = (ImageButton) this.findViewById (R.id.red3);
		red3.setBackgroundResource (R.drawable.red);
		ImageButton green3 = (ImageButton) this.findViewById (R.id.green3);
		green3.setBackgroundResource (R.drawable.greenclicked);
		ImageButton blue3 = (ImageButton) this.findViewById (R.id.blue3);
		blue3.setBackgroundResource (R.drawable.blue);
		ImageButton yellow3 = (ImageButton) this.findViewById (R.id.yellow3);
		yellow3.setBackgroundResource (R.drawable.yellow);

		// Search order seats 2, 1, 4; only the first match is changed.
		if (penteObj.player2.color == 2)
		{			
			ImageButton green2 = (ImageButton) this.findViewById (R.id.green2);
			green2.setBackgroundResource (R.drawable.green);

			// The other seat's new color is seat 3's color before this click.
			if (penteObj.player3.color == 1)
			{				
				ImageButton red2 = (ImageButton) this.findViewById (R.id.red2);
				red2.setBackgroundResource (R.drawable.redclicked);
				penteObj.player2.color = 1;
			}
			else if (penteObj.player3.color == 3)
			{			
				ImageButton blue2 = (ImageButton) this.findViewById (R.id.blue2);
				blue2.setBackgroundResource (R.drawable.blueclicked);
				penteObj.player2.color = 3;
			}
			else if (penteObj.player3.color == 4)
			{			
				ImageButton yellow2 = (ImageButton) this.findViewById (R.id.yellow2);         
				yellow2.setBackgroundResource (R.drawable.yellowclicked);
				penteObj.player2.color = 4;
			}
		}
		else if (penteObj.player1.color == 2)
		{			
			ImageButton green1 = (ImageButton) this.findViewById (R.id.green);
			green1.setBackgroundResource (R.drawable.green);

			if (penteObj.player3.color == 1)
			{				
				ImageButton red1 = (ImageButton) this.findViewById (R.id.red);
				red1.setBackgroundResource (R.drawable.redclicked);
				penteObj.player1.color = 1;
			}
			else if (penteObj.player3.color == 3)
			{			
				ImageButton blue1 = (ImageButton) this.findViewById (R.id.blue);
				blue1.setBackgroundResource (R.drawable.blueclicked);
				penteObj.player1.color = 3;
			}
			else if (penteObj.player3.color == 4)
			{			
				ImageButton yellow1 = (ImageButton) this.findViewById (R.id.yellow);         
				yellow1.setBackgroundResource (R.drawable.yellowclicked);
				penteObj.player1.color = 4;
			}
		}

		else if (penteObj.player4.color == 2)
		{		
			ImageButton green4 = (ImageButton) this.findViewById (R.id.green4);
			green4.setBackgroundResource (R.drawable.green);

			if (penteObj.player3.color == 1)
			{				
				ImageButton red4 = (ImageButton) this.findViewById (R.id.red4);
				red4.setBackgroundResource (R.drawable.redclicked);
				penteObj.player4.color = 1;
			}
			else if (penteObj.player3.color == 3)
			{			
				ImageButton blue4 = (ImageButton) this.findViewById (R.id.blue4);
				blue4.setBackgroundResource (R.drawable.blueclicked);
				penteObj.player4.color = 3;
			}
			else if (penteObj.player3.color == 4)
			{			
				ImageButton yellow4 = (ImageButton) this.findViewById (R.id.yellow4);
				yellow4.setBackgroundResource (R.drawable.yellowclicked);
				penteObj.player4.color = 4;
			}	
		}

		// Assigned last so the swap could use the old value.
		penteObj.player3.color = 2;		
	}

	/**
	 * Seat 3 takes blue. From the defaults seat 3 already holds blue, so no other seat matches and
	 * only its row is redrawn.
	 */
	public void onBlue3Click (View v)
	{        
		// Seat 3's row is redrawn with blue highlighted.
		ImageButton red3 = (ImageButton) this.findViewById (R.id.red3);
		red3.setBackgroundResource (R.drawable.red);
		ImageButton green3 = (ImageButton) this.findViewById (R.id.green3);
		green3.setBackgroundResource (R.drawable.green);
		ImageButton blue3 = (ImageButton) this.findViewById (R.id.blue3);
		blue3.setBackgroundResource (R.drawable.blueclicked);
		ImageButton yellow3 = (ImageButton) this.findViewById (R.id.yellow3);        
		yellow3.setBackgroundResource (R.drawable.yellow);

		// Seats 2, 1 and 4 are checked for blue in that order.
		if (penteObj.player2.color == 3)
		{			
			ImageButton blue2 = (ImageButton) this.findViewById (R.id.blue2);
			blue2.setBackgroundResource (R.drawable.blue);

			// Seat 3's previous color goes to whichever seat held blue.
			if (penteObj.player3.color == 2)
			{				
				ImageButton green2 = (ImageButton) this.findViewById (R.id.green2);
				green2.setBackgroundResource (R.drawable.greenclicked);
				penteObj.player2.color = 2;
			}
			else if (penteObj.player3.color == 1)
			{			
				ImageButton red2 = (ImageButton) this.findViewById (R.id.red2);
				red2.setBackgroundResource (R.drawable.redclicked);
				penteObj.player2.color = 1;
			}
			else if (penteObj.player3.color == 4)
			{			
				ImageButton yellow2 = (ImageButton) this.findViewById (R.id.yellow2);         
				yellow2.setBackgroundResource (R.drawable.yellowclicked);
				penteObj.player2.color = 4;
			}
		}
		else if (penteObj.player1.color == 3)
		{			
			ImageButton blue1 = (ImageButton) this.findViewById (R.id.blue);
			blue1.setBackgroundResource (R.drawable.blue);

			if (penteObj.player3.color == 2)
			{				
				ImageButton green1 = (ImageButton) this.findViewById (R.id.green);
				green1.setBackgroundResource (R.drawable.greenclicked);
				penteObj.player1.color = 2;
			}
			else if (penteObj.player3.color == 1)
			{			
				ImageButton red1 = (ImageButton) this.findViewById (R.id.red);
				red1.setBackgroundResource (R.drawable.redclicked);
				penteObj.player1.color = 1;
			}
			else if (penteObj.player3.color == 4)
			{			
				ImageButton yellow1 = (ImageButton) this.findViewById (R.id.yellow);         
				yellow1.setBackgroundResource (R.drawable.yellowclicked);
				penteObj.player1.color = 4;
			}
		}

		else if (penteObj.player4.color == 3)
		{		
			ImageButton blue4 = (ImageButton) this.findViewById (R.id.blue4);
			blue4.setBackgroundResource (R.drawable.blue);

			if (penteObj.player3.color == 2)
			{				
				ImageButton green4 = (ImageButton) this.findViewById (R.id.green4);
				green4.setBackgroundResource (R.drawable.greenclicked);
				penteObj.player4.color = 2;
			}
			else if (penteObj.player3.color == 1)
			{			
				ImageButton red4 = (ImageButton) this.findViewById (R.id.red4);
				red4.setBackgroundResource (R.drawable.redclicked);
				penteObj.player4.color = 1;
			}
			else if (penteObj.player3.color == 4)
			{			
				ImageButton yellow4 = (ImageButton) this.findViewById (R.id.yellow4);
				yellow4.setBackgroundResource (R.drawable.yellowclicked);
				penteObj.player4.color = 4;
			}	
		}

		// Written after the swap branches.
		penteObj.player3.color = 3;		
	}

	/**
	 * Seat 3 takes yellow. Example from the defaults: seat 4 held yellow and becomes blue, giving
	 * 1, 2, 4, 3.
	 */
	public void onYellow3Click (View v)
	{        
		// Seat 3's row is redrawn with yellow highlighted.
		ImageButton red3 = (ImageButton) this.findViewById (R.id.red3);
		red3.setBackgroundResource (R.drawable.red);
		ImageButton green3 = (ImageButton) this.findViewById (R.id.green3);
		green3.setBackgroundResource (R.drawable.green);
		ImageButton blue3 = (ImageButton) this.findViewById (R.id.blue3);
		blue3.setBackgroundResource (R.drawable.blue);        
		ImageButton yellow3 = (ImageButton) this.findViewById (R.id.yellow3);
		yellow3.setBackgroundResource (R.drawable.yellowclicked);

		// Search order seats 2, 1, 4.
		if (penteObj.player2.color == 4)
		{			
			ImageButton yellow2 = (ImageButton) this.findViewById (R.id.yellow2);
			yellow2.setBackgroundResource (R.drawable.yellow);

			// The matched seat receives seat 3's color from before this click.
			if (penteObj.player3.color == 2)
			{				
				ImageButton green2 = (ImageButton) this.findViewById (R.id.green2);
				green2.setBackgroundResource (R.drawable.greenclicked);
				penteObj.player2.color = 2;
			}
			else if (penteObj.player3.color == 3)
			{			
				ImageButton blue2 = (ImageButton) this.findViewById (R.id.blue2);
				blue2.setBackgroundResource (R.drawable.blueclicked);
				penteObj.player2.color = 3;
			}
			else if (penteObj.player3.color == 1)
			{			
				ImageButton red2 = (ImageButton) this.findViewById (R.id.red2);         
				red2.setBackgroundResource (R.drawable.redclicked);
				penteObj.player2.color = 1;
			}
		}
		else if (penteObj.player1.color == 4)
		{			
			ImageButton yellow1 = (ImageButton) this.findViewById (R.id.yellow);
			yellow1.setBackgroundResource (R.drawable.yellow);

			if (penteObj.player3.color == 2)
			{				
				ImageButton green1 = (ImageButton) this.findViewById (R.id.green);
				green1.setBackgroundResource (R.drawable.greenclicked);
				penteObj.player1.color = 2;
			}
			else if (penteObj.player3.color == 3)
			{			
				ImageButton blue1 = (ImageButton) this.findViewById (R.id.blue);
				blue1.setBackgroundResource (R.drawable.blueclicked);
				penteObj.player1.color = 3;
			}
			else if (penteObj.player3.color == 1)
			{			
				ImageButton red1 = (ImageButton) this.findViewById (R.id.red);         
				red1.setBackgroundResource (R.drawable.redclicked);
				penteObj.player1.color = 1;
			}
		}

		else if (penteObj.player4.color == 4)
		{		
			ImageButton yellow4 = (ImageButton) this.findViewById (R.id.yellow4);
			yellow4.setBackgroundResource (R.drawable.yellow);

			if (penteObj.player3.color == 2)
			{				
				ImageButton green4 = (ImageButton) this.findViewById (R.id.green4);
				green4.setBackgroundResource (R.drawable.greenclicked);
				penteObj.player4.color = 2;
			}
			else if (penteObj.player3.color == 3)
			{			
				ImageButton blue4 = (ImageButton) this.findViewById (R.id.blue4);
				blue4.setBackgroundResource (R.drawable.blueclicked);
				penteObj.player4.color = 3;
			}
			else if (penteObj.player3.color == 1)
			{			
				ImageButton red4 = (ImageButton) this.findViewById (R.id.red4);
				red4.setBackgroundResource (R.drawable.redclicked);
				penteObj.player4.color = 1;
			}	
		}

		// Last, after the branches read seat 3's old color.
		penteObj.player3.color = 4;		
	}	

	/**
	 * Makes seat 4 human, with the same toggling as seats 2 and 3.
	 */
	public void onHuman4Click (View v)
	{
		ImageButton human = (ImageButton) this.findViewById (R.id.human4);
		human.setBackgroundResource (R.drawable.humanclicked);        
		ImageButton ai = (ImageButton) this.findViewById (R.id.ai4);
		ai.setBackgroundResource (R.drawable.ai);        

		penteObj.player4.type = 0;        
	}  

	/**
	 * Makes seat 4 an AI player, type 2.
	 */
	public void onAI4Click (View v)
	{
		ImageButton human = (ImageButton) this.findViewById (R.id.human4);
		human.setBackgroundResource (R.drawable.human);        
		ImageButton ai = (ImageButton) this.findViewById (R.id.ai4);
		ai.setBackgroundResource (R.drawable.aiclicked);

		penteObj.player4.type = 2;        
	}  

	/**
	 * Seat 4 takes red. Example from the defaults: seats 2 and 3 do not hold red, seat 1 does and
	 * becomes yellow, giving 4, 2, 3, 1.
	 */
	public void onRed4Click (View v)
	{
		// Seat 4's row is redrawn with red highlighted.
		ImageButton red4 = (ImageButton) this.findViewById (R.id.red4);
		red4.setBackgroundResource (R.drawable.redclicked);
		ImageButton green4 = (ImageButton) this.findViewById (R.id.green4);
		green4.setBackgroundResource (R.drawable.green);
		ImageButton blue4 = (ImageButton) this.findViewById (R.id.blue4);
		blue4.setBackgroundResource (R.drawable.blue);
		ImageButton yellow4 = (ImageButton) this.findViewById (R.id.yellow4);
		yellow4.setBackgroundResource (R.drawable.yellow);

		// Seat 4's handlers search seats 2, 3, 1 in that order, swapping with at most one.
		if (penteObj.player2.color == 1)
		{			
			ImageButton red2 = (ImageButton) this.findViewById (R.id.red2);
			red2.setBackgroundResource (R.drawable.red);

			// Seat 4's previous color is still stored here and goes to the seat that held red.
			if (penteObj.player4.color == 2)
			{				
				ImageButton green2 = (ImageButton) this.findViewById (R.id.green2);
				green2.setBackgroundResource (R.drawable.greenclicked);
				penteObj.player2.color = 2;
			}
			else if (penteObj.player4.color == 3)
			{			
				ImageButton blue2 = (ImageButton) this.findViewById (R.id.blue2);
				blue2.setBackgroundResource (R.drawable.blueclicked);
				penteObj.player2.color = 3;
			}
			else if (penteObj.player4.color == 4)
			{			
				ImageButton yellow2 = (ImageButton) this.findViewById (R.id.yellow2);         
				yellow2.setBackgroundResource (R.drawable.yellowclicked);
				penteObj.player2.color = 4;
			}
		}
		else if (penteObj.player3.color == 1)
		{			
			ImageButton red3 = (ImageButton) this.findViewById (R.id.red3);
			red3.setBackgroundResource (R.drawable.red);

			if (penteObj.player4.color == 2)
			{				
				ImageButton green3 = (ImageButton) this.findViewById (R.id.green3);
				green3.setBackgroundResource (R.drawable.greenclicked);
				penteObj.player3.color = 2;
			}
			else if (penteObj.player4.color == 3)
			{			
				ImageButton blue3 = (ImageButton) this.findViewById (R.id.blue3);
				blue3.setBackgroundResource (R.drawable.blueclicked);
				penteObj.player3.color = 3;
			}
			else if (penteObj.player4.color == 4)
			{			
				ImageButton yellow3 = (ImageButton) this.findViewById (R.id.yellow3);         
				yellow3.setBackgroundResource (R.drawable.yellowclicked);
				penteObj.player3.color = 4;
			}
		}

		else if (penteObj.player1.color == 1)
		{		
			ImageButton red1 = (ImageButton) this.findViewById (R.id.red);
			red1.setBackgroundResource (R.drawable.red);

			if (penteObj.player4.color == 2)
			{				
				ImageButton green1 = (ImageButton) this.findViewById (R.id.green);
				green1.setBackgroundResource (R.drawable.greenclicked);
				penteObj.player1.color = 2;
			}
			else if (penteObj.player4.color == 3)
			{			
				ImageButton blue1 = (ImageButton) this.findViewById (R.id.blue);
				blue1.setBackgroundResource (R.drawable.blueclicked);
				penteObj.player1.color = 3;
			}
			else if (penteObj.player4.color == 4)
			{			
				ImageButton yellow1 = (ImageButton) this.findViewById (R.id.yellow);
				yellow1.setBackgroundResource (R.drawable.yellowclicked);
				penteObj.player1.color = 4;
			}	
		}

		// Written last so the swap could read seat 4's previous color.
		penteObj.player4.color = 1;		
	}

	/**
	 * Seat 4 takes green. Example from the defaults: seat 2 held green and becomes yellow, giving
	 * 1, 4, 3, 2.
	 */
	public void onGreen4Click (View v)
	{        
		// Seat 4's row is redrawn with green highlighted.
		ImageButton red4 = (ImageButton) this.findViewById (R.id.red4);
		red4.setBackgroundResource (R.drawable.red);
		ImageButton green4 = (ImageButton) this.findViewById (R.id.green4);
		green4.setBackgroundResource (R.drawable.greenclicked);
		ImageButton blue4 = (ImageButton) this.findViewById (R.id.blue4);
		blue4.setBackgroundResource (R.drawable.blue);
		ImageButton yellow4 = (ImageButton) this.findViewById (R.id.yellow4);
		yellow4.setBackgroundResource (R.drawable.yellow);

		// Search order seats 2, 3, 1.
		if (penteObj.player2.color == 2)
		{			
			ImageButton green2 = (ImageButton) this.findViewById (R.id.green2);
			green2.setBackgroundResource (R.drawable.green);

			// The seat that held green gets seat 4's old color and the matching highlight.
			if (penteObj.player4.color == 1)
			{				
				ImageButton red2 = (ImageButton) this.findViewById (R.id.red2);
				red2.setBackgroundResource (R.drawable.redclicked);
				penteObj.player2.color = 1;
			}
			else if (penteObj.player4.color == 3)
			{			
				ImageButton blue2 = (ImageButton) this.findViewById (R.id.blue2);
				blue2.setBackgroundResource (R.drawable.blueclicked);
				penteObj.player2.color = 3;
			}
			else if (penteObj.player4.color == 4)
			{			
				ImageButton yellow2 = (ImageButton) this.findViewById (R.id.yellow2);         
				yellow2.setBackgroundResource (R.drawable.yellowclicked);
				penteObj.player2.color = 4;
			}
		}
		else if (penteObj.player3.color == 2)
		{			
			ImageButton green3 = (ImageButton) this.findViewById (R.id.green3);
			green3.setBackgroundResource (R.drawable.green);

			if (penteObj.player4.color == 1)
			{				
				ImageButton red3 = (ImageButton) this.findViewById (R.id.red3);
				red3.setBackgroundResource (R.drawable.redclicked);
				penteObj.player3.color = 1;
			}
			else if (penteObj.player4.color == 3)
			{			
				ImageButton blue3 = (ImageButton) this.findViewById (R.id.blue3);
				blue3.setBackgroundResource (R.drawable.blueclicked);
				penteObj.player3.color = 3;
			}
			else if (penteObj.player4.color == 4)
			{			
				ImageButton yellow3 = (ImageButton) this.findViewById (R.id.yellow3);         
				yellow3.setBackgroundResource (R.drawable.yellowclicked);
				penteObj.player3.color = 4;
			}
		}

		else if (penteObj.player1.color == 2)
		{		
			ImageButton green1 = (ImageButton) this.findViewById (R.id.green);
			green1.setBackgroundResource (R.drawable.green);

			if (penteObj.player4.color == 1)
			{				
				ImageButton red1 = (ImageButton) this.findViewById (R.id.red);
				red1.setBackgroundResource (R.drawable.redclicked);
				penteObj.player1.color = 1;
			}
			else if (penteObj.player4.color == 3)
			{			
				ImageButton blue1 = (ImageButton) this.findViewById (R.id.blue);
				blue1.setBackgroundResource (R.drawable.blueclicked);
				penteObj.player1.color = 3;
			}
			else if (penteObj.player4.color == 4)
			{			
				ImageButton yellow1 = (ImageButton) this.findViewById (R.id.yellow);
				yellow1.setBackgroundResource (R.drawable.yellowclicked);
				penteObj.player1.color = 4;
			}	
		}

		// Assigned after the swap branches.
		penteObj.player4.color = 2;		
	}

	/**
	 * Seat 4 takes blue. Example from the defaults: seat 3 held blue and becomes yellow, giving 1,
	 * 2, 4, 3.
	 */
	public void onBlue4Click (View v)
	{        
		// Seat 4's row is redrawn with blue highlighted.
		ImageButton red4 = (ImageButton) this.findViewById (R.id.red4);
		red4.setBackgroundResource (R.drawable.red);
		ImageButton green4 = (ImageButton) this.findViewById (R.id.green4);
		green4.setBackgroundResource (R.drawable.green);
		ImageButton blue4 = (ImageButton) this.findViewById (R.id.blue4);
		blue4.setBackgroundResource (R.drawable.blueclicked);
		ImageButton yellow4 = (ImageButton) this.findViewById (R.id.yellow4);
		yellow4.setBackgroundResource (R.drawable.yellow);

		// Seats 2, 3 and 1 are checked for blue in that order.
		if (penteObj.player2.color == 3)
		{			
			ImageButton blue2 = (ImageButton) this.findViewById (R.id.blue2);
			blue2.setBackgroundResource (R.drawable.blue);

			// Seat 4's previous color is handed to the seat that held blue.
			if (penteObj.player4.color == 2)
			{				
				ImageButton green2 = (ImageButton) this.findViewById (R.id.green2);
				green2.setBackgroundResource (R.drawable.greenclicked);
				penteObj.player2.color = 2;
			}
			else if (penteObj.player4.color == 1)
			{			
				ImageButton red2 = (ImageButton) this.findViewById (R.id.red2);
				red2.setBackgroundResource (R.drawable.redclicked);
				penteObj.player2.color = 1;
			}
			else if (penteObj.player4.color == 4)
			{			
				ImageButton yellow2 = (ImageButton) this.findViewById (R.id.yellow2);         
				yellow2.setBackgroundResource (R.drawable.yellowclicked);
				penteObj.player2.color = 4;
			}
		}
		else if (penteObj.player3.color == 3)
		{			
			ImageButton blue3 = (ImageButton) this.findViewById (R.id.blue3);
			blue3.setBackgroundResource (R.drawable.blue);

			if (penteObj.player4.color == 2)
			{				
				ImageButton green3 = (ImageButton) this.findViewById (R.id.green3);
				green3.setBackgroundResource (R.drawable.greenclicked);
				penteObj.player3.color = 2;
			}
			else if (penteObj.player4.color == 1)
			{			
				ImageButton red3 = (ImageButton) this.findViewById (R.id.red3);
				red3.setBackgroundResource (R.drawable.redclicked);
				penteObj.player3.color = 1;
			}
			else if (penteObj.player4.color == 4)
			{			
				ImageButton yellow3 = (ImageButton) this.findViewById (R.id.yellow3);         
				yellow3.setBackgroundResource (R.drawable.yellowclicked);
				penteObj.player3.color = 4;
			}
		}

		else if (penteObj.player1.color == 3)
		{		
			ImageButton blue1 = (ImageButton) this.findViewById (R.id.blue);
			blue1.setBackgroundResource (R.drawable.blue);

			if (penteObj.player4.color == 2)
			{				
				ImageButton green1 = (ImageButton) this.findViewById (R.id.green);
				green1.setBackgroundResource (R.drawable.greenclicked);
				penteObj.player1.color = 2;
			}
			else if (penteObj.player4.color == 1)
			{			
				ImageButton red1 = (ImageButton) this.findViewById (R.id.red);
				red1.setBackgroundResource (R.drawable.redclicked);
				penteObj.player1.color = 1;
			}
			else if (penteObj.player4.color == 4)
			{			
				ImageButton yellow1 = (ImageButton) this.findViewById (R.id.yellow);
				yellow1.setBackgroundResource (R.drawable.yellowclicked);
				penteObj.player1.color = 4;
			}	
		}

		// Last, after the branches read seat 4's old color.
		penteObj.player4.color = 3;		
	}

	/**
	 * Seat 4 takes yellow. From the defaults seat 4 already holds yellow, so only its row is
	 * redrawn.
	 */
	public void onYellow4Click (View v)
	{        
		// Seat 4's row is redrawn with yellow highlighted.
		ImageButton red4 = (ImageButton) this.findViewById (R.id.red4);
		red4.setBackgroundResource (R.drawable.red);
		ImageButton green4 = (ImageButton) this.findViewById (R.id.green4);
		green4.setBackgroundResource (R.drawable.green);
		ImageButton blue4 = (ImageButton) this.findViewById (R.id.blue4);
		blue4.setBackgroundResource (R.drawable.blue);        
		ImageButton yellow4 = (ImageButton) this.findViewById (R.id.yellow4);
		yellow4.setBackgroundResource (R.drawable.yellowclicked);

		// Search order seats 2, 3, 1.
		if (penteObj.player2.color == 4)
		{			
			ImageButton yellow2 = (ImageButton) this.findViewById (R.id.yellow2);
			yellow2.setBackgroundResource (R.drawable.yellow);

			// The matched seat receives seat 4's color from before this click.
			if (penteObj.player4.color == 2)
			{				
				ImageButton green2 = (ImageButton) this.findViewById (R.id.green2);
				green2.setBackgroundResource (R.drawable.greenclicked);
				penteObj.player2.color = 2;
			}
			else if (penteObj.player4.color == 3)
			{			
				ImageButton blue2 = (ImageButton) this.findViewById (R.id.blue2);
				blue2.setBackgroundResource (R.drawable.blueclicked);
				penteObj.player2.color = 3;
			}
			else if (penteObj.player4.color == 1)
			{			
				ImageButton red2 = (ImageButton) this.findViewById (R.id.red2);         
				red2.setBackgroundResource (R.drawable.redclicked);
				penteObj.player2.color = 1;
			}
		}
		else if (penteObj.player3.color == 4)
		{			
			ImageButton yellow3 = (ImageButton) this.findViewById (R.id.yellow3);
			yellow3.setBackgroundResource (R.drawable.yellow);

			if (penteObj.player4.color == 2)
			{				
				ImageButton green3 = (ImageButton) this.findViewById (R.id.green3);
				green3.setBackgroundResource (R.drawable.greenclicked);
				penteObj.player3.color = 2;
			}
			else if (penteObj.player4.color == 3)
			{			
				ImageButton blue3 = (ImageButton) this.findViewById (R.id.blue3);
				blue3.setBackgroundResource (R.drawable.blueclicked);
				penteObj.player3.color = 3;
			}
			else if (penteObj.player4.color == 1)
			{			
				ImageButton red3 = (ImageButton) this.findViewById (R.id.red3);         
				red3.setBackgroundResource (R.drawable.redclicked);
				penteObj.player3.color = 1;
			}
		}

		else if (penteObj.player1.color == 4)
		{		
			ImageButton yellow1 = (ImageButton) this.findViewById (R.id.yellow);
			yellow1.setBackgroundResource (R.drawable.yellow);

			if (penteObj.player4.color == 2)
			{				
				ImageButton green1 = (ImageButton) this.findViewById (R.id.green);
				green1.setBackgroundResource (R.drawable.greenclicked);
				penteObj.player1.color = 2;
			}
			else if (penteObj.player4.color == 3)
			{			
				ImageButton blue1 = (ImageButton) this.findViewById (R.id.blue);
				blue1.setBackgroundResource (R.drawable.blueclicked);
				penteObj.player1.color = 3;
			}
			else if (penteObj.player4.color == 1)
			{			
				ImageButton red1 = (ImageButton) this.findViewById (R.id.red);         
				red1.setBackgroundResource (R.drawable.redclicked);
				penteObj.player1.color = 1;
			}
		}

		// Written after the swap branches, which needed the old value.
		penteObj.player4.color = 4;		
	}	

	/**
	 * Adds one seat per press: 2 to 3 shows seat 3's row and the remove button, 3 to 4 shows seat
	 * 4's row and hides the add button.
	 */
	public void onAddClick (View v)
	{
		TableRow player3Row = (TableRow)findViewById (R.id.player3TableRow);
		TableRow player4Row = (TableRow)findViewById (R.id.player4TableRow);

		ImageButton addbutton = (ImageButton)findViewById (R.id.addplayer);
		ImageButton removebutton = (ImageButton)findViewById (R.id.removeplayer);       

		// The 3 case is tested before the 2 case; in the other order a press at 2 would become 3
		// and then fall into the 3 test, jumping straight to 4.
		if (penteObj.numPlayers == 3)
		{
			player4Row.setVisibility (View.VISIBLE);
			// At four seats no further add is possible, so the add button is hidden; the remove
			// button stays visible from the earlier step.
			addbutton.setVisibility (View.INVISIBLE);
			penteObj.numPlayers = 4;
		}
		// Any other count, such as 4, leaves everything as it is.
		if (penteObj.numPlayers == 2)
		{			
			player3Row.setVisibility (View.VISIBLE);
			removebutton.setVisibility (View.VISIBLE);
			penteObj.numPlayers = 3;
		}        
	}

	/**
	 * Removes one seat per press: 3 to 2 hides seat 3's row and the remove button, 4 to 3 hides
	 * seat 4's row and shows the add button again.
	 */
	public void onRemoveClick (View v)
	{
		TableRow player3Row = (TableRow)findViewById (R.id.player3TableRow);
		TableRow player4Row = (TableRow)findViewById (R.id.player4TableRow);

		ImageButton removebutton = (ImageButton)findViewById (R.id.removeplayer);
		ImageButton addbutton = (ImageButton)findViewById (R.id.addplayer);

		// The 3 case comes first for the same reason as in onAddClick: testing 4 first would let a
		// press at 4 fall through to 3 and then to 2.
		if (penteObj.numPlayers == 3)
		{
			// INVISIBLE keeps the row's space, so the controls below it do not shift; the seat's
			// type and color values stay in penteObj.
			player3Row.setVisibility (View.INVISIBLE);
			removebutton.setVisibility (View.INVISIBLE);
			penteObj.numPlayers = 2;
		}
		if (penteObj.numPlayers == 4)
		{
			player4Row.setVisibility (View.INVISIBLE);
			addbutton.setVisibility (View.VISIBLE);
			penteObj.numPlayers = 3;
		}        
	}      

	/**
	 * Opens the main screen with a new intent; the current choices are not passed on.
	 */
	public void onBackClick (View v)
	{
		Intent getScreenIntent;        
		getScreenIntent = new Intent (this, MainActivity.class);
		startActivity (getScreenIntent);        
	}

	/**
	 * Completes the turn queue for the active seat count and starts PlayingGame with penteObj
	 * attached.
	 */
	public void onPlayClick (View v)
	{
		Intent getScreenIntent;        
		getScreenIntent = new Intent (this, PlayingGame.class);

		// Seats 1 and 2 were already queued in onCreate, so only seats 3 and 4 are appended here,
		// in seat order. That gives a turn order of 1, 2, 3, 4. Seats appended by an earlier press
		// are dropped first.
		penteObj.turnQueue.subList (2, penteObj.turnQueue.size()).clear();
		// The two tests are exclusive; with numPlayers at 2 neither adds anything and the queue
		// holds only seats 1 and 2.
		if (penteObj.numPlayers == 3)
		{
			penteObj.turnQueue.add (penteObj.player3);
		}

		if (penteObj.numPlayers == 4)
		{			
			penteObj.turnQueue.add (penteObj.player3);
			penteObj.turnQueue.add (penteObj.player4);
		}

		// The whole configured object goes as the "Pente" extra, so PlayingGame receives the seat
		// types, colors, player count, match length and turn queue set here.
		getScreenIntent.putExtra ("Pente", penteObj);
		getScreenIntent.putExtra("HomeActivity", "ConfigureGame"); // tells PlayingGame which activity started it
		startActivity (getScreenIntent);        
	}    

	// the back key always returns to the main screen
	@Override
	public boolean onKeyDown (int keyCode, KeyEvent event)
	{
		// The Back key opens MainActivity like the back button; returning true for it consumes the
		// event, so the default back handling does not also run.
		if (keyCode == KeyEvent.KEYCODE_BACK)
		{
			Intent getScreenIntent = new Intent (this, MainActivity.class);
			startActivity (getScreenIntent);          			
		}
		// Other keys get their default handling.
		return keyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown (keyCode, event);
	}     
}
