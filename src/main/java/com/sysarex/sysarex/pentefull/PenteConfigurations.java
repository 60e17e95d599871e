package com.sysarex.sysarex.pentefull;

import java.util.ArrayList;

public class PenteConfigurations {

    public int eval; //value of configuration
    public int priority; //is it urgent
    public int direction; // which direction is it
    public int[] originCoord; //array for point one step back from the string
    ArrayList<int[]> counterMoves = new ArrayList<int[]>();

    public PenteConfigurations(){
        originCoord = new int[2];

    }
}
