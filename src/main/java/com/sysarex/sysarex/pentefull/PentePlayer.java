/*
 * Holds one player's state, with colour, type, match and total points, match and total captures, a
 * list of moves as int arrays and turn and winner flags, all starting at zero or false.
 */
package com.sysarex.sysarex.pentefull;

import java.io.Serializable;
import java.util.ArrayList;

public class PentePlayer implements Cloneable, Serializable {

    public int color;
    public int type;
    public int matchPoints;
    public int totalPoints;
    public int captures;
    public int totalCaptures;
    public ArrayList<int[]> moves = new ArrayList<int[]>();
    public boolean isTurn;
    public boolean isWinner;


    public PentePlayer() {
        this.color = 0;
        this.type = 0;
        this.matchPoints = 0;
        this.totalPoints = 0;
        this.captures = 0;
        this.totalCaptures = 0;
        isTurn = false;
        isWinner = false;
    }
}
