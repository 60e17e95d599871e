/*
 * Chooses a move for a computer Pente player by running a shallow, weighted look-ahead search over
 * copies of the game. makeMove runs the findMultiPlayerConfig detectors through generateConfigs to
 * find line patterns for every player. The counter moves of the most urgent patterns become a
 * short weighted candidate queue. Each candidate is then played out on a copy through
 * seekBestMove, which recurses through further queues until Depth plies are played or the game
 * ends. Each leaf score from evaluateBoard is scaled by the product of the weights along its path
 * and summed per root candidate in the static branchEvals and numLeaves lists, and the candidate
 * with the best average is returned. originalScenario fixes whose point of view signs the pattern
 * scores, and generateBounds must rebuild the shared bound arrays for a board before
 * generateMovesQueue reads them.
 */
package com.sysarex.sysarex.pentefull;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Random;

/**
 * An instance keeps the state of its latest search in fields, and the leaf totals are static. A
 * second search started before the first one finishes would overwrite both.
 */
public class PenteComputerPlayer {
    public HashMap<Integer, PenteConfigurations> configsDict = new HashMap<Integer, PenteConfigurations>();
    /**
     * Sum of the scaled leaf scores under each root candidate, indexed by the candidate's position
     * in the root moves queue. The list is static, so every instance shares it, and makeMove
     * replaces it at the start of each search.
     */
    public static ArrayList<Integer> branchEvals = new ArrayList<Integer>();
    /**
     * Number of leaves scored under each root candidate, with the same indexing as branchEvals.
     * makeMove divides each sum by this count to get the branch average it compares.
     */
    public static ArrayList<Integer> numLeaves = new ArrayList<Integer>();
    /**
     * Game the current search started from. makeMove stores the caller's object itself, and the
     * search only ever plays moves on copies. Detectors compare this game's active player with a
     * pattern's owner to pick the sign of the pattern's eval. evaluateBoard uses it the same way
     * to decide which player's points count for and which against.
     */
    public Pente originalScenario = new Pente();
    /**
     * Upper limit on candidate moves kept per search node, and so the branching factor of the
     * search. setDifficulty changes it.
     */
    public int MovesQueueLength = 16;
    /**
     * Number of plies played before a leaf is scored. Root candidates start at depth 1 and
     * seekBestMove scores once depth reaches this value, so 3 means the candidate plus two
     * replies. evaluateBoard also uses it as an exponent when scaling its weights.
     */
    public int Depth = 3;
    /**
     * isCoordInBounds tests against this value instead of the scenario board's own length. It must
     * therefore equal scenario.gameBoard.length, or the bounds tests and board indexing disagree.
     */
    public int gameBoardLen = 13;
    /**
     * Per-row and per-column windows around existing stones, rebuilt by generateBounds and read by
     * generateMovesQueue's random fill. Left and right bounds are indexed by row, upper and lower
     * by column. A line with no stones keeps start 100 and end -1, which is an empty window.
     */
    public int[] leftBounds;
    public int[] rightBounds;
    public int[] upperBounds;
    public int[] lowerBounds;

    /**
     * Maps a level of 1 to 3 onto search depth and queue length; any other value leaves both
     * unchanged. The worst-case leaf count is about queue length to the power of depth: 10^3 =
     * 1000 at level 1, 16^3 = 4096 at level 2 and 7^5 = 16807 at level 3. Level 3 therefore looks
     * further ahead at fewer moves per node.
     */
    public void setDifficulty(int Level){
        if (Level == 1){
            this.Depth = 3; //# moves in future to look ahead
            this.MovesQueueLength = 10; //length of moves queue
        }

        if (Level == 2){
            this.Depth = 3; //# moves in future to look ahead
            this.MovesQueueLength = 16; //length of moves queue
        }

        if (Level == 3){
            this.Depth = 5; //# moves in future to look ahead
            this.MovesQueueLength = 7; //length of moves queue
        }
    }





    /**
     * Builds the candidate moves for one search node as rows of {row, column, weight}, where
     * weight is a percentage that later becomes a probability. Counter moves from the detected
     * patterns come first, taken level by level from priority 1 to maxPriority. Free slots are
     * filled with random squares near existing stones only when no priority 1 or 2 move was found.
     * The result holds just the filled rows, so it can be empty. generateBounds must already have
     * run on the same board, because the fill step reads the bound arrays.
     */
    public int[][] generateMovesQueue(Pente scenario, ArrayList<PenteConfigurations> configsList){
        // A fresh, unseeded generator on each call, so the random filler squares differ between
        // runs and between sibling nodes of the search.
        Random randomGenerator = new Random();
        // Rows past c keep their default {0, 0, 0} until filled; only the first c rows are
        // returned at the end.
        int[][] movesQueue = new int[this.MovesQueueLength][3];
        int maxPriority;
        int probabilityPerc;
        // Two-player games use eight priority levels at 12 points per level, larger games six
        // levels at 16 points. The weight is 100 - (h - 1) * probabilityPerc: priority 1 always
        // gets 100, priority 8 in a two-player game gets 100 - 7*12 = 16, and priority 6 in a
        // larger game gets 100 - 5*16 = 20.
        if (scenario.numPlayers == 2){
            maxPriority = 8;
            probabilityPerc = 12;
        }
        else{
            maxPriority = 6;
            probabilityPerc = 16;
        }
        // c counts the filled slots in movesQueue and is the index of the next free one.
        int confListSize = configsList.size();
        int c = 0;
        // Each flag records that a legal counter move of that priority has been found. Later
        // levels consult the flags and skip themselves when a more urgent level already produced
        // moves.
        boolean priority1Exists=false;
        boolean priority2Exists=false;
        boolean priority3Exists=false;
        boolean priority4Exists=false;
        // Find any board configurations with counter moves defined to add to moves queue.
        for (int h = 0; h <= maxPriority; h++){ // Look at priority levels in order, from highest (1) to lowest.
            for (int i = 0; i < confListSize; i++){ // Look through configuration list for each priority level.
                // The level loop starts at 0, but none of the clauses below accepts h = 0. A
                // configuration whose priority is 0 therefore never contributes counter moves.
                if (configsList.get(i).priority == h){
                    // Gate on more urgent findings. A legal priority 1 move blocks levels 2 and
                    // up, priority 2 blocks 3 and up, priority 3 blocks 4 and up, and priority 4
                    // blocks 5 and up; levels 5 to 8 never block one another. A flag never blocks
                    // its own level, so every configuration at that level is still read. For
                    // example, once a priority 2 move is found, a priority 3 configuration fails
                    // the h == 3 clause and is skipped.
                    if (((h > 4) && priority4Exists == false && priority3Exists == false && priority1Exists == false && priority2Exists == false) ||
                            ((h == 4) && priority3Exists == false && priority1Exists == false && priority2Exists == false) ||
                            ((h == 3) && priority1Exists == false && priority2Exists == false) ||
                            ((h == 2) && priority1Exists == false) ||
                            (h == 1)) {
                        for (int j = 0; j < configsList.get(i).counterMoves.size(); j++) { // Look at all counter moves for given priority within config list. Place them in move queue.
                            // Once the queue is full, the remaining counter moves are skipped and
                            // set no flags.
                            if (c < this.MovesQueueLength) {
                                // isNoOneOnCoord counts off-board squares as empty. The separate
                                // bounds test is therefore what keeps off-board counter moves out
                                // of the queue; detectors add these for ends blocked by the edge.
                                // A square holding any stone also fails here.
                                if (isNoOneOnCoord(configsList.get(i).counterMoves.get(j), scenario) && isCoordInBounds(configsList.get(i).counterMoves.get(j))) {
                                    if (scenario.isLegalMove(configsList.get(i).counterMoves.get(j))) { // If counter move is legal for given gameboard state.
                                        // Weight for this level. Priority 3 in a two-player game
                                        // gets 100 - (3 - 1) * 12 = 76, and priority 5 with more
                                        // players gets 100 - 4*16 = 36.
                                        int[] move = {configsList.get(i).counterMoves.get(j)[0], configsList.get(i).counterMoves.get(j)[1], 100 - (h - 1) * probabilityPerc};
                                        // The match compares row, column and weight together. Only
                                        // the same square reached again at the same level counts
                                        // as already queued.
                                        if (isCoordInArray(move, movesQueue) == false) { // and not already in moves list.
                                            movesQueue[c] = move;
                                            c++;
                                        }
                                        // The flag is set for any legal counter move at this
                                        // level, including one just skipped as already queued.
                                        if (h==1) priority1Exists=true;
                                        if (h==2) priority2Exists=true;
                                        if (h==3) priority3Exists=true;
                                        if (h==4) priority4Exists=true;
                                    }
                                }}}}}}}

        // If none of the configurations apply, then fill in rest of moves queue with random coordinate moves.
        ArrayList<int[]> openMoves = new ArrayList<int[]>();
        // Two-column copy of the queue used for the membership test in the fill loop. Unfilled
        // rows are copied as {0, 0} as well.
        int[][] coordList = new int[this.MovesQueueLength][2];
        for (int i = 0; i < movesQueue.length; i++) {
            int[] coord = { movesQueue[i][0], movesQueue[i][1] };
            coordList[i] = coord;
        }
        // Random fill runs only when slots remain and no priority 1 or 2 move was queued.
        // Otherwise the queue holds only the urgent counter moves, however few there are.
        if (c < this.MovesQueueLength && priority1Exists==false && priority2Exists==false) {
            for (int i = 0; i < scenario.gameBoard.length; i++){
                for (int j = 0; j < scenario.gameBoard.length; j++){
                    int[] move = {i,j};
                    // A square qualifies when its row lies inside its column's vertical window, or
                    // its column lies inside its row's horizontal window; that is, it is near the
                    // span of stones on that column or row. With no stones on the board every
                    // window runs from 100 to -1 and no square qualifies, which is why the first
                    // move is handled separately below.
                    if (((i >= upperBounds[j]) && (i <= lowerBounds[j])) || ((j >= leftBounds[i]) && (j <= rightBounds[i]))){
                        if (scenario.gameBoard[i][j] == 0){
                            if (isCoordInArray(move, coordList)==false){
                                if (scenario.isLegalMove(move)){
                                    // Random filler moves get a fixed weight of 15, so a filler
                                    // root candidate starts with probability 0.15.
                                    int[] move2 = {i,j,15};
                                    openMoves.add(move2);
                                }
                            }
                        }
                    }
                }
            }

            // Draws without replacement until the queue is full or the candidates run out.
            // Removing the chosen entry keeps any square from being picked twice.
            while (c < this.MovesQueueLength && openMoves.size() > 0) {
                int index = randomGenerator.nextInt(openMoves.size());
                int[] chosenMove = openMoves.get(index);
                movesQueue[c] = chosenMove;
                openMoves.remove(index);
                c++;
            }
        }
        // Trim to the c filled rows. If no counter move applied and no square was near play, c is
        // 0 and the queue is empty.
        int[][] newMovesQueue = new int[c][3];
        for (int i = 0; i < c; i++){
            newMovesQueue[i] = movesQueue[i];
        }

        // Board midpoint by integer division, e.g. 6 on a 13-wide board.
        int midboard = scenario.gameBoard.length/2;
        // On the first move of the game, the queue is replaced by the single centre square with
        // weight 15, whatever was found above.
        if (scenario.movesCount == 0){
            int[] centerBoard = {midboard, midboard, 15};
            newMovesQueue = new int[1][3];
            newMovesQueue[0] = centerBoard;
        }
        // On the third move under tournament rules, the queue is replaced by the eight squares
        // three cells from the centre along rows, columns and diagonals. Around a centre of (6, 6)
        // these run from (9, 6) and (9, 9) to (3, 3) and (6, 3).
        if ((scenario.movesCount == 2) && scenario.isTournamentRules){
            int[][] coordArray = new int[8][3];
            int[] coord1 = {midboard+3, midboard, 15};
            int[] coord2 = {midboard+3, midboard+3, 15};
            int[] coord3 = {midboard+3, midboard-3, 15};
            int[] coord4 = {midboard-3, midboard, 15};
            int[] coord5 = {midboard-3, midboard+3, 15};
            int[] coord6 = {midboard-3, midboard-3, 15};
            int[] coord7 = {midboard, midboard+3, 15};
            int[] coord8 = {midboard, midboard-3, 15};
            coordArray[0]=coord1;
            coordArray[1]=coord2;
            coordArray[2]=coord3;
            coordArray[3]=coord4;
            coordArray[4]=coord5;
            coordArray[5]=coord6;
            coordArray[6]=coord7;
            coordArray[7]=coord8;
            // A candidate already in any of the four players' move lists is not copied in, so its
            // row stays at the array's default of zeros.
            newMovesQueue = new int[8][3];
            for (int i=0; i < 8; i++){
                int[] coord = {coordArray[i][0], coordArray[i][1]};
                if (isCoordInArrayList(coord, scenario.player1.moves) == false){
                    if (isCoordInArrayList(coord, scenario.player2.moves) == false){
                        if (isCoordInArrayList(coord, scenario.player3.moves) == false){
                            if (isCoordInArrayList(coord, scenario.player4.moves) == false){
                                newMovesQueue[i] = coordArray[i];
                            }
                        }
                    }
                }
            }
        }

        return newMovesQueue;
    }

    /**
     * Tells whether any other player in the turn queue has coord among its recorded moves. It
     * checks the first numPlayers queue entries and tells players apart by colour. It reads move
     * histories, not the board, and compares every move without stopping at the first match.
     */
    public boolean isCoordInOpponMoves(Pente pente, PentePlayer player, int[] coord){
        boolean isInOpponMoves = false;
        for (int i=0; i < pente.numPlayers; i++){
            if (pente.turnQueue.get(i).color != player.color){
                for (int j=0; j < pente.turnQueue.get(i).moves.size(); j++){
                    if (Arrays.equals(coord, pente.turnQueue.get(i).moves.get(j))){
                        isInOpponMoves=true;
                    }
                }
            }
        }
        return isInOpponMoves;
    }

    /**
     * Tells whether coord appears in player's recorded moves, comparing array contents rather than
     * references.
     */
    public boolean isCoordInPlayerMoves(PentePlayer player, int[] coord){
        boolean isInPlayerMoves = false;
        for (int j=0; j < player.moves.size(); j++){
            if (Arrays.equals(coord, player.moves.get(j))){
                isInPlayerMoves=true;
            }
        }
        return isInPlayerMoves;
    }

    /**
     * Rebuilds, for each row and each column of scenario's board, a window two cells beyond the
     * stones on that line, clamped at the board edges. generateMovesQueue's random fill uses these
     * windows to stay near play, so this method must run on a board before that board's moves
     * queue is built. It overwrites the shared arrays on every call.
     */
    public void generateBounds(Pente scenario){
        leftBounds = new int[scenario.gameBoard.length];
        rightBounds = new int[scenario.gameBoard.length];
        upperBounds = new int[scenario.gameBoard.length];
        lowerBounds = new int[scenario.gameBoard.length];
        // Sentinels make any line with no stones an empty window, since a start of 100 exceeds an
        // end of -1.
        for (int i = 0; i < scenario.gameBoard.length; i++){
            leftBounds[i] = 100;
            rightBounds[i] = -1;
            upperBounds[i] = 100;
            lowerBounds[i] = -1;
        }
        // Rows and columns are scanned in increasing order. The first stone met in a column sets
        // its upper bound and the first stone met in a row sets its left bound, and later stones
        // can never lower either.
        for (int i = 0; i < scenario.gameBoard.length; i++){
            for (int j = 0; j < scenario.gameBoard.length; j++){
                if (scenario.gameBoard[i][j] != 0){
                    // Upper bound is two rows above the stone, clamped to 0. A stone at row 1
                    // gives 0 and one at row 5 gives 3.
                    if (i < upperBounds[j]){
                        if(i >= 2){
                            upperBounds[j] = i-2;
                        }
                        else{
                            upperBounds[j] = 0;
                        }
                    }
                    // Lower bound is two rows below the stone, capped at length - 2. On a 13-wide
                    // board, stones at rows 9, 10 and 11 all give 11. The test compares with the
                    // already padded bound, so stones at rows 3 and 4 of one column give 5, and
                    // only a stone past that, such as row 6, moves it on to 8.
                    if (i > lowerBounds[j]){
                        if(i <= scenario.gameBoard.length-4){
                            lowerBounds[j] = i+2;
                        }
                        else{
                            lowerBounds[j] = scenario.gameBoard.length-2;
                        }
                    }
                    // Left bound is two columns before the first stone met in this row, clamped to
                    // 0, e.g. a stone at column 4 gives 2.
                    if (j < leftBounds[i]){
                        if(j >= 2){
                            leftBounds[i] = j-2;
                        }
                        else{
                            leftBounds[i] = 0;
                        }
                    }
                    // Right bound follows the lower bound's rules along the row, including the cap
                    // at length - 2 and the comparison with the padded value.
                    if (j > rightBounds[i]){
                        if(j <= scenario.gameBoard.length-4){
                            rightBounds[i] = j+2;
                        }
                        else{
                            rightBounds[i] = scenario.gameBoard.length-2;
                        }
                    }
                }

            }
        }
    }

    /**
     * Returns the {row, column} the computer should play on scenario. Every candidate is played on
     * a copy made by copyPenteObj. Each root candidate's leaf scores are averaged, and the first
     * candidate with the highest average is chosen.
     */
    public int[] makeMove(Pente scenario){
        // Stays {0, 0} if the root moves queue comes back empty.
        int[] bestMove = new int[2];
        // The bound arrays must describe this board before generateMovesQueue reads them.
        generateBounds(scenario);
        // Set before any detector runs, because detectors read its active player to sign their
        // scores. It stays fixed for the whole search, so every leaf is scored from the same
        // player's side.
        originalScenario = scenario;
        ArrayList<PenteConfigurations> configsList = generateConfigs(scenario);
        // Root candidates, including the fixed opening squares on the first and tournament third
        // moves.
        int[][] movesQueue = generateMovesQueue(scenario, configsList);
        // Fresh per-branch totals, so results from an earlier search do not carry over. Each
        // candidate gets one slot, starting at zero.
        branchEvals = new ArrayList<Integer>();
        numLeaves = new ArrayList<Integer>();
        for (int i=0; i < movesQueue.length; i++){
            branchEvals.add(0);
            numLeaves.add(0);
        }
        for (int i=0; i < movesQueue.length; i++){
            // Each candidate gets its own copy, because seekBestMove and the resolve methods
            // change the board they are given.
            Pente newScenario = copyPenteObj(scenario);
            int[] coord = {movesQueue[i][0], movesQueue[i][1]};
            // Root probability is weight / 100, so 100 becomes 1.0, a priority 3 weight of 76
            // becomes 0.76, and a filler's 15 becomes 0.15.
            double probability = (double)movesQueue[i][2]/100;
            // Starts at depth 1 with branch id i, so every leaf below this candidate adds to slot
            // i of branchEvals and numLeaves.
            seekBestMove(coord, probability, i, 1, newScenario);
        }
        // The first candidate seeds the best choice. A later one replaces it only with a strictly
        // higher average, so ties keep the earlier candidate.
        double bestMoveEval = 0.0;
        for (int i=0; i < branchEvals.size(); i++){
            if (i == 0 ) {
                int[] coord = {movesQueue[i][0], movesQueue[i][1]};
                bestMove = coord;
                // Averages use integer division of the two Integer values, truncating toward zero
                // before any comparison; a sum of -7 over 2 leaves gives -3.
                bestMoveEval=(branchEvals.get(i)/numLeaves.get(i));
            }
            if ((branchEvals.get(i)/numLeaves.get(i)) > bestMoveEval){
                int[] coord = {movesQueue[i][0], movesQueue[i][1]};
                bestMove = coord;
                bestMoveEval=(branchEvals.get(i)/numLeaves.get(i));
            }
        }
        return bestMove;
    }



    /**
     * Plays coord for the side to move on scenario, then either expands the resulting position one
     * more ply or scores it as a leaf. Expansion continues while depth has not reached Depth and
     * the game is still running. A leaf's evaluateBoard score is scaled by probability, the
     * product of the weights along its path, then added to slot BID of branchEvals, and numLeaves
     * counts it. Results reach makeMove only through those static lists.
     */
    private void seekBestMove(int[] coord, double probability, int BID, int depth, Pente scenario){
        Pente pente;
        // Keryo games use the Keryo resolver. Every other rule set goes through the shared
        // standard resolver, which skips captures when they are turned off.
        if (scenario.isKeryoRules){
            pente = resolveKeryoBoard(coord, scenario);
        }
        else{
            pente = resolve_Standard_NoCaptures_5InARow_Board(coord, scenario);
        }
        // A finished game ends the branch at whatever depth it is reached, so a deciding move is
        // scored as a leaf straight away.
        if (depth != this.Depth && pente.isGameInProgress){
            // Bounds are rebuilt for the new position before its moves queue is built, overwriting
            // the shared arrays. The parent's queue already exists, so returning to the parent's
            // loop is not affected.
            generateBounds(pente);
            ArrayList<PenteConfigurations> configsList = generateConfigs(pente);
            int[][] movesQueue = generateMovesQueue(pente, configsList);
            for (int i=0; i < movesQueue.length; i++){
                Pente newScenario = copyPenteObj(pente);
                // Path probability multiplies down the tree. A root weight of 76 followed by a
                // filler reply of 15 gives 0.76 * 0.15 = 0.114.
                double newProbability = probability * ((double)movesQueue[i][2]/100);
                // Each child gets its own copy of the position; the same depth-one-deeper rule
                // then decides whether it expands or scores.
                seekBestMove(movesQueue[i], newProbability, BID, depth+1, newScenario);
            }
        }
        else {
            // Leaf score from the patterns on the final board, plus points and captures, all seen
            // from originalScenario's active player.
            int Eval = evaluateBoard(generateConfigs(pente), pente);
            // Scaling is asymmetric for p between 0 and 1: a positive score becomes Eval * p,
            // while a negative one becomes Eval * (2 - p). With Eval 100 and p 0.5 the result is
            // 50; with Eval -100 and p 0.5 it is -100 - (100 - 50) = -150. Unlikely lines
            // therefore count for less when good and for more when bad.
            double newEval = Eval - (Math.abs(Eval) - Math.abs(Eval*probability));
            // The cast truncates toward zero. With p 0.114, an Eval of 20 gives 2.28, which is
            // stored as 2.
            Eval = (int)newEval;
            // Every leaf under the same root candidate adds into the same slot; that slot's index
            // is the BID passed down unchanged.
            branchEvals.set(BID, branchEvals.get(BID) + Eval);
            numLeaves.set(BID, (numLeaves.get(BID) + 1));
        }
    }


    /**
     * Tests both indices against gameBoardLen rather than the scenario's board. The two sizes must
     * agree for the result to match board indexing.
     */
    public boolean isCoordInBounds(int[] coord){
        return ((coord[0] >= 0 && coord[0] <= (this.gameBoardLen - 1)) && (coord[1] >= 0 && coord[1] <= (this.gameBoardLen - 1)));
    }

    /**
     * Linear search by array contents that stops at the first match.
     */
    public boolean isCoordInArrayList(int[] coord, ArrayList<int[]> arraylist){
        boolean found=false;
        for(int i=0; i < arraylist.size(); i++){
            if(Arrays.equals(arraylist.get(i), coord)) {
                found=true;
                break;
            }
        }
        return found;
    }

    /**
     * Compares whole rows with Arrays.equals, so the probe must be as long as the rows. A
     * two-element coord never matches a three-element queue row.
     */
    public boolean isCoordInArray(int[] coord, int[][] array){
        boolean found=false;
        for(int i=0; i < array.length; i++){
            if(Arrays.equals(array[i], coord)) {
                found=true;
                break;
            }
        }
        return found;
    }

    /**
     * True for an empty square and also for any square off the board. The bounds test runs first,
     * so an off-board coord is never used as an index. Callers that need an on-board square must
     * test bounds themselves.
     */
    public boolean isNoOneOnCoord(int[] coord, Pente scenario){
        return (isCoordInBounds(coord) == false || scenario.gameBoard[coord[0]][coord[1]] == 0);
    }

    /**
     * Reads the board rather than the move list, and is false for any square off the board.
     */
    public boolean isPlayerOnCoord(Pente scenario, PentePlayer player, int[] coord){
        return ((isCoordInBounds(coord)) && scenario.gameBoard[coord[0]][coord[1]] == player.color);
    }

    /**
     * Counts how many turns pass before the player of playerColor moves, going forward through
     * turnQueue from the active player and wrapping at the end. Detectors use it to grade how soon
     * a pattern's owner can act, checking values 0 to 3. With only two players in the queue the
     * result is always 0 or 1.
     */
    public int turnsToMove(int playerColor, Pente scenario){
        int numPlayers = scenario.turnQueue.size();
        int currentPlayerQueuePos = scenario.turnQueue.indexOf(scenario.getActivePlayer());
        int playerOfPieceQueuePos = scenario.turnQueue.indexOf(scenario.getPlayerOfColor(playerColor));
        int turns = 0;
        // The target comes before the active player in the queue, so count past the end and wrap.
        // With four players, active at index 3 and the target at index 1, this gives (4 - 3) + 1 =
        // 2.
        if (currentPlayerQueuePos > playerOfPieceQueuePos){
            turns = (numPlayers-currentPlayerQueuePos) + playerOfPieceQueuePos;
        }
        // The target comes later in the queue, so the count is the plain difference; active at 1
        // and target at 3 gives 2. Equal positions, meaning the active player itself, leave 0.
        if (currentPlayerQueuePos < playerOfPieceQueuePos){
            turns = playerOfPieceQueuePos - currentPlayerQueuePos;
        }
        return turns;
    }

    /**
     * Picks which of two squares a caller treats as the occupied end. It returns coord1 when
     * coord1 is off the board, or when both squares are on the board and coord1 holds a stone. In
     * every other case it returns coord2, even when coord2 is off the board. Callers that read the
     * board at the result must first check that it is in bounds.
     */
    public int[] getOccupiedCoord(Pente scenario, int[] coord1, int[] coord2){
        if(isCoordInBounds(coord1)){
            if (isCoordInBounds(coord2) == false){
                coord1 = coord2;
            }
            else if (scenario.gameBoard[coord1[0]][coord1[1]] == 0) {
                coord1 = coord2;
            }
        }
        return coord1;
    }

    /**
     * Looks at each stone of player in a game of more than two players for a lone stone with room
     * to grow along four axes. On each axis neither neighbour may hold an opponent's move, the
     * forward neighbour must not be the player's own, and both neighbours must be on the board.
     * The counter moves are those two neighbours. Priority is 5 when player moves now and 6
     * otherwise, and eval falls from 4 to 1 as player's turn gets further away. A turn distance
     * beyond 3 leaves the configuration with the values it was constructed with.
     */
    public ArrayList<PenteConfigurations> findMultiPlayerConfig1(int[] coord, Pente scenario, PentePlayer player) {
        ArrayList<PenteConfigurations> configsList = new ArrayList<PenteConfigurations>();
        // Neighbour offsets as {row, column}; for a stone at (6, 6), upper is (5, 6) and lowerLeft
        // is (7, 5). Only the four forward directions start a scan, and each pattern is read from
        // its stone at the opposite end, so one line is not reported twice from both of its ends.
        int[] upper = {coord[0] - 1, coord[1]};
        int[] upperRight = {coord[0] - 1, coord[1] + 1};
        int[] right = {coord[0], coord[1] + 1};
        int[] lowerRight = {coord[0] + 1, coord[1] + 1};
        int[] lower = {coord[0] + 1, coord[1]};
        int[] lowerLeft = {coord[0] + 1, coord[1] - 1};
        int[] left = {coord[0], coord[1] - 1};
        int[] upperLeft = {coord[0] - 1, coord[1] - 1};

        // Neither end of the vertical axis holds an opponent's recorded move.
        if (!(isCoordInOpponMoves(scenario, player, upper) || isCoordInOpponMoves(scenario, player, lower))) {
            // The upper square is not already one of the player's stones.
            if (!(isCoordInPlayerMoves(player, upper) || isCoordInOpponMoves(scenario, player, lower))) {
                // Both neighbours must be on the board, so a stone on the top or bottom row never
                // produces the vertical case.
                if (isCoordInBounds(upper) && isCoordInBounds(lower)) {
                    PenteConfigurations config1 = new PenteConfigurations();

                    // turnsToMove is recomputed for each test; exactly one of these four blocks
                    // applies for distances 0 to 3.
                    if (turnsToMove(player.color,scenario)==0){
                        config1.priority = 5;
                        // Eval is positive when the stone's owner is the player the search is
                        // choosing for, and negative for any other player.
                        if (originalScenario.getActivePlayer().color == player.color){
                            config1.eval = 4;
                        }
                        else{
                            config1.eval = -4;
                        }
                    }

                    // One, two and three turns away all use priority 6, with eval falling from 3
                    // to 1.
                    if (turnsToMove(player.color,scenario)==1){
                        config1.priority = 6;
                        if (originalScenario.getActivePlayer().color == player.color){
                            config1.eval = 3;
                        }
                        else{
                            config1.eval = -3;
                        }
                    }

                    if (turnsToMove(player.color,scenario)==2){
                        config1.priority = 6;
                        if (originalScenario.getActivePlayer().color == player.color){
                            config1.eval = 2;
                        }
                        else{
                            config1.eval = -2;
                        }
                    }
                    if (turnsToMove(player.color,scenario)==3){
                        config1.priority = 6;
                        if (originalScenario.getActivePlayer().color == player.color){
                            config1.eval = 1;
                        }
                        else{
                            config1.eval = -1;
                        }
                    }

                    // Counter moves for a stone at (6, 6) would be (5, 6) and (7, 6).
                    config1.counterMoves.add(upper);
                    config1.counterMoves.add(lower);
                    configsList.add(config1);
                }
            }
        }

        // Same test on the up-right diagonal; for a stone at (6, 6) the counter moves are (5, 7)
        // and (7, 5).
        if (!(isCoordInOpponMoves(scenario, player, upperRight) || isCoordInOpponMoves(scenario, player, lowerLeft))) {
            if (!(isCoordInPlayerMoves(player, upperRight) || isCoordInOpponMoves(scenario, player, lowerLeft))) {
                if (isCoordInBounds(upperRight) && isCoordInBounds(lowerLeft)) {
                    PenteConfigurations config2 = new PenteConfigurations();

                    if (turnsToMove(player.color,scenario)==0){
                        config2.priority = 5;
                        if (originalScenario.getActivePlayer().color == player.color){
                            config2.eval = 4;
                        }
                        else{
                            config2.eval = -4;
                        }
                    }

                    if (turnsToMove(player.color,scenario)==1){
                        config2.priority = 6;
                        if (originalScenario.getActivePlayer().color == player.color){
                            config2.eval = 3;
                        }
                        else{
                            config2.eval = -3;
                        }
                    }

                    if (turnsToMove(player.color,scenario)==2){
                        config2.priority = 6;
                        if (originalScenario.getActivePlayer().color == player.color){
                            config2.eval = 2;
                        }
                        else{
                            config2.eval = -2;
                        }
                    }
                    if (turnsToMove(player.color,scenario)==3){
                        config2.priority = 6;
                        if (originalScenario.getActivePlayer().color == player.color){
                            config2.eval = 1;
                        }
                        else{
                            config2.eval = -1;
                        }
                    }

                    config2.counterMoves.add(upperRight);
                    config2.counterMoves.add(lowerLeft);
                    configsList.add(config2);
                }
            }
        }

        // Same test along the row; for a stone at (6, 6) the counter moves are (6, 7) and (6, 5).
        if (!(isCoordInOpponMoves(scenario, player, right) || isCoordInOpponMoves(scenario, player, left))) {
            if (!(isCoordInPlayerMoves(player, right) || isCoordInOpponMoves(scenario, player, left))) {
                if (isCoordInBounds(right) && isCoordInBounds(left)) {
                    PenteConfigurations config3 = new PenteConfigurations();

                    if (turnsToMove(player.color,scenario)==0){
                        config3.priority = 5;
                        if (originalScenario.getActivePlayer().color == player.color){
                            config3.eval = 4;
                        }
                        else{
                            config3.eval = -4;
                        }
                    }

                    if (turnsToMove(player.color,scenario)==1){
                        config3.priority = 6;
                        if (originalScenario.getActivePlayer().color == player.color){
                            config3.eval = 3;
                        }
                        else{
                            config3.eval = -3;
                        }
                    }

                    if (turnsToMove(player.color,scenario)==2){
                        config3.priority = 6;
                        if (originalScenario.getActivePlayer().color == player.color){
                            config3.eval = 2;
                        }
                        else{
                            config3.eval = -2;
                        }
                    }
                    if (turnsToMove(player.color,scenario)==3){
                        config3.priority = 6;
                        if (originalScenario.getActivePlayer().color == player.color){
                            config3.eval = 1;
                        }
                        else{
                            config3.eval = -1;
                        }
                    }

                    config3.counterMoves.add(right);
                    config3.counterMoves.add(left);
                    configsList.add(config3);
                }
            }
        }

        // Same test on the down-right diagonal; for a stone at (6, 6) the counter moves are (7, 7)
        // and (5, 5).
        if (!(isCoordInOpponMoves(scenario, player, lowerRight) || isCoordInOpponMoves(scenario, player, upperLeft))) {
            if (!(isCoordInPlayerMoves(player, lowerRight) || isCoordInOpponMoves(scenario, player, upperLeft))) {
                if (isCoordInBounds(lowerRight) && isCoordInBounds(upperLeft)) {
                    PenteConfigurations config4 = new PenteConfigurations();

                    if (turnsToMove(player.color,scenario)==0){
                        config4.priority = 5;
                        if (originalScenario.getActivePlayer().color == player.color){
                            config4.eval = 4;
                        }
                        else{
                            config4.eval = -4;
                        }
                    }

                    if (turnsToMove(player.color,scenario)==1){
                        config4.priority = 6;
                        if (originalScenario.getActivePlayer().color == player.color){
                            config4.eval = 3;
                        }
                        else{
                            config4.eval = -3;
                        }
                    }

                    if (turnsToMove(player.color,scenario)==2){
                        config4.priority = 6;
                        if (originalScenario.getActivePlayer().color == player.color){
                            config4.eval = 2;
                        }
                        else{
                            config4.eval = -2;
                        }
                    }
                    if (turnsToMove(player.color,scenario)==3){
                        config4.priority = 6;
                        if (originalScenario.getActivePlayer().color == player.color){
                            config4.eval = 1;
                        }
                        else{
                            config4.eval = -1;
                        }
                    }

                    config4.counterMoves.add(lowerRight);
                    config4.counterMoves.add(upperLeft);
                    configsList.add(config4);
                }
            }
        }
        return configsList;
    }

    /**
     * Finds an open two: the stone at coord and one of its own stones in a forward direction, with
     * the square beyond the pair and the square behind coord both free of either side's moves and
     * on the board. The counter moves are those two extension squares. Scores depend on how soon
     * the owner moves and on the player count. Some cases reverse the sign or score zero, so the
     * sign alone does not say which side the pattern favours.
     */
    public ArrayList<PenteConfigurations> findMultiPlayerConfig2(int[] coord, Pente scenario, PentePlayer player) {
        ArrayList<PenteConfigurations> configsList = new ArrayList<PenteConfigurations>();
        int[] upper = {coord[0] - 1, coord[1]};
        int[] upper2 = {coord[0] - 2, coord[1]};
        int[] upperRight = {coord[0] - 1, coord[1] + 1};
        int[] upperRight2 = {coord[0] - 2, coord[1] + 2};
        int[] right = {coord[0], coord[1] + 1};
        int[] right2 = {coord[0], coord[1] + 2};
        int[] lowerRight = {coord[0] + 1, coord[1] + 1};
        int[] lowerRight2 = {coord[0] + 2, coord[1] + 2};
        int[] lower = {coord[0] + 1, coord[1]};
        int[] lowerLeft = {coord[0] + 1, coord[1] - 1};
        int[] left = {coord[0], coord[1] - 1};
        int[] upperLeft = {coord[0] - 1, coord[1] - 1};

        // Vertical pair: upper is the player's and upper2 is not, so the pair stops at two on that
        // side. For a stone at (6, 6) the pair is (6, 6) and (5, 6).
        if (isCoordInPlayerMoves(player, upper) && !isCoordInPlayerMoves(player, upper2)) {
            // lower is not the player's either, so the pair is not part of a longer own line, and
            // upper2 holds no opponent move.
            if (!(isCoordInPlayerMoves(player, lower) || isCoordInOpponMoves(scenario, player, upper2))) {
                // lower holds no opponent move, so both ends of the pair are open.
                if (!(isCoordInOpponMoves(scenario, player, lower))) {
                    if (isCoordInBounds(upper2) && isCoordInBounds(lower)) {
                        PenteConfigurations config1 = new PenteConfigurations();


                        // Owner to move now with more than two players: priority 3, ±10.
                        if (turnsToMove(player.color, scenario) == 0) {
                            config1.priority = 3;
                            if (originalScenario.getActivePlayer().color == player.color) {
                                config1.eval = 10;
                            } else {
                                config1.eval = -10;
                            }
                            // Two-player games override this with priority 7 and ±5. Under Keryo
                            // rules, a pair belonging to the player not being searched for scores
                            // +5 instead of -5.
                            if (scenario.numPlayers == 2) {
                                config1.priority = 7;
                                if (originalScenario.getActivePlayer().color == player.color) {
                                    config1.eval = 5;
                                } else {
                                    config1.eval = -5;
                                    if (scenario.isKeryoRules) {
                                        config1.eval = 5;
                                    }
                                }
                            }
                        }

                        // One turn away: priority 4 and ±5 with more players. Two players use
                        // priority 8 and ±2, and under Keryo rules the searcher's own pair scores
                        // -5.
                        if (turnsToMove(player.color, scenario) == 1) {
                            config1.priority = 4;
                            if (originalScenario.getActivePlayer().color == player.color) {
                                config1.eval = 5;
                            } else {
                                config1.eval = -5;
                            }
                            if (scenario.numPlayers == 2) {
                                config1.priority = 8;
                                if (originalScenario.getActivePlayer().color == player.color) {
                                    config1.eval = 2;
                                    if (scenario.isKeryoRules) {
                                        config1.eval = -5;
                                    }
                                } else {
                                    config1.eval = -2;
                                }
                            }
                        }

                        // Two turns away: priority 5 and eval 0 for either owner, so the pattern
                        // only affects the moves queue.
                        if (turnsToMove(player.color, scenario) == 2) {
                            config1.priority = 5;
                            if (originalScenario.getActivePlayer().color == player.color) {
                                config1.eval = 0;
                            } else {
                                config1.eval = 0;
                            }
                        }

                        // Three turns away: priority 6 with the sign reversed, so the searcher's
                        // own pair gives -5 and another player's gives +5.
                        if (turnsToMove(player.color, scenario) == 3) {
                            config1.priority = 6;
                            if (originalScenario.getActivePlayer().color == player.color) {
                                config1.eval = -5;
                            } else {
                                config1.eval = 5;
                            }
                        }

                        // Counter moves: the square behind coord, then the square beyond the pair,
                        // (7, 6) and (4, 6) for a stone at (6, 6).
                        config1.counterMoves.add(lower);
                        config1.counterMoves.add(upper2);
                        configsList.add(config1);
                    }
                }
            }
        }

        // Same open-two test on the up-right diagonal, with the pair (6, 6) and (5, 7) and counter
        // moves (7, 5) and (4, 8) for a stone at (6, 6).
        if (isCoordInPlayerMoves(player, upperRight) && !isCoordInPlayerMoves(player, upperRight2)) {
            if (!(isCoordInPlayerMoves(player, lowerLeft) || isCoordInOpponMoves(scenario, player, upperRight2))) {
                if (!(isCoordInOpponMoves(scenario, player, lowerLeft))) {
                    if (isCoordInBounds(upperRight2) && isCoordInBounds(lowerLeft)) {
                        PenteConfigurations config2 = new PenteConfigurations();


                        if (turnsToMove(player.color, scenario) == 0) {
                            config2.priority = 3;
                            if (originalScenario.getActivePlayer().color == player.color) {
                                config2.eval = 10;
                            } else {
                                config2.eval = -10;
                            }
                            if (scenario.numPlayers == 2) {
                                config2.priority = 7;
                                if (originalScenario.getActivePlayer().color == player.color) {
                                    config2.eval = 5;
                                } else {
                                    config2.eval = -5;
                                    if (scenario.isKeryoRules) {
                                        config2.eval = 5;
                                    }
                                }
                            }
                        }

                        if (turnsToMove(player.color, scenario) == 1) {
                            config2.priority = 4;
                            if (originalScenario.getActivePlayer().color == player.color) {
                                config2.eval = 5;
                            } else {
                                config2.eval = -5;
                            }
                            if (scenario.numPlayers == 2) {
                                config2.priority = 8;
                                if (originalScenario.getActivePlayer().color == player.color) {
                                    config2.eval = 2;
                                    if (scenario.isKeryoRules) {
                                        config2.eval = -5;
                                    }
                                } else {
                                    config2.eval = -2;
                                }
                            }
                        }

                        if (turnsToMove(player.color, scenario) == 2) {
                            config2.priority = 5;
                            if (originalScenario.getActivePlayer().color == player.color) {
                                config2.eval = 0;
                            } else {
                                config2.eval = 0;
                            }
                        }

                        if (turnsToMove(player.color, scenario) == 3) {
                            config2.priority = 6;
                            if (originalScenario.getActivePlayer().color == player.color) {
                                config2.eval = -5;
                            } else {
                                config2.eval = 5;
                            }
                        }

                        config2.counterMoves.add(lowerLeft);
                        config2.counterMoves.add(upperRight2);
                        configsList.add(config2);
                    }
                }
            }
        }

        // Same open-two test along the row, with the pair (6, 6) and (6, 7) and counter moves (6,
        // 5) and (6, 8).
        if (isCoordInPlayerMoves(player, right) && !isCoordInPlayerMoves(player, right2)) {
            if (!(isCoordInPlayerMoves(player, left) || isCoordInOpponMoves(scenario, player, right2))) {
                if (!(isCoordInOpponMoves(scenario, player, left))) {
                    if (isCoordInBounds(right2) && isCoordInBounds(left)) {
                        PenteConfigurations config3 = new PenteConfigurations();


                        if (turnsToMove(player.color, scenario) == 0) {
                            config3.priority = 3;
                            if (originalScenario.getActivePlayer().color == player.color) {
                                config3.eval = 10;
                            } else {
                                config3.eval = -10;
                            }
                            if (scenario.numPlayers == 2) {
                                config3.priority = 7;
                                if (originalScenario.getActivePlayer().color == player.color) {
                                    config3.eval = 5;
                                } else {
                                    config3.eval = -5;
                                    if (scenario.isKeryoRules) {
                                        config3.eval = 5;
                                    }
                                }
                            }
                        }

                        if (turnsToMove(player.color, scenario) == 1) {
                            config3.priority = 4;
                            if (originalScenario.getActivePlayer().color == player.color) {
                                config3.eval = 5;
                            } else {
                                config3.eval = -5;
                            }
                            if (scenario.numPlayers == 2) {
                                config3.priority = 8;
                                if (originalScenario.getActivePlayer().color == player.color) {
                                    config3.eval = 2;
                                    if (scenario.isKeryoRules) {
                                        config3.eval = -5;
                                    }
                                } else {
                                    config3.eval = -2;
                                }
                            }
                        }

                        if (turnsToMove(player.color, scenario) == 2) {
                            config3.priority = 5;
                            if (originalScenario.getActivePlayer().color == player.color) {
                                config3.eval = 0;
                            } else {
                                config3.eval = 0;
                            }
                        }

                        if (turnsToMove(player.color, scenario) == 3) {
                            config3.priority = 6;
                            if (originalScenario.getActivePlayer().color == player.color) {
                                config3.eval = -5;
                            } else {
                                config3.eval = 5;
                            }
                        }

                        config3.counterMoves.add(left);
                        config3.counterMoves.add(right2);
                        configsList.add(config3);
                    }
                }
            }
        }

        // Same open-two test on the down-right diagonal, with the pair (6, 6) and (7, 7) and
        // counter moves (5, 5) and (8, 8).
        if (isCoordInPlayerMoves(player, lowerRight) && !isCoordInPlayerMoves(player, lowerRight2)) {
            if (!(isCoordInPlayerMoves(player, upperLeft) || isCoordInOpponMoves(scenario, player, lowerRight2))) {
                if (!(isCoordInOpponMoves(scenario, player, upperLeft))) {
                    if (isCoordInBounds(lowerRight2) && isCoordInBounds(upperLeft)) {
                        PenteConfigurations config4 = new PenteConfigurations();


                        if (turnsToMove(player.color, scenario) == 0) {
                            config4.priority = 3;
                            if (originalScenario.getActivePlayer().color == player.color) {
                                config4.eval = 10;
                            } else {
                                config4.eval = -10;
                            }
                            if (scenario.numPlayers == 2) {
                                config4.priority = 7;
                                if (originalScenario.getActivePlayer().color == player.color) {
                                    config4.eval = 5;
                                } else {
                                    config4.eval = -5;
                                    if (scenario.isKeryoRules) {
                                        config4.eval = 5;
                                    }
                                }
                            }
                        }

                        if (turnsToMove(player.color, scenario) == 1) {
                            config4.priority = 4;
                            if (originalScenario.getActivePlayer().color == player.color) {
                                config4.eval = 5;
                            } else {
                                config4.eval = -5;
                            }
                            if (scenario.numPlayers == 2) {
                                config4.priority = 8;
                                if (originalScenario.getActivePlayer().color == player.color) {
                                    config4.eval = 2;
                                    if (scenario.isKeryoRules) {
                                        config4.eval = -5;
                                    }
                                } else {
                                    config4.eval = -2;
                                }
                            }
                        }

                        if (turnsToMove(player.color, scenario) == 2) {
                            config4.priority = 5;
                            if (originalScenario.getActivePlayer().color == player.color) {
                                config4.eval = 0;
                            } else {
                                config4.eval = 0;
                            }
                        }

                        if (turnsToMove(player.color, scenario) == 3) {
                            config4.priority = 6;
                            if (originalScenario.getActivePlayer().color == player.color) {
                                config4.eval = -5;
                            } else {
                                config4.eval = 5;
                            }
                        }

                        config4.counterMoves.add(upperLeft);
                        config4.counterMoves.add(lowerRight2);
                        configsList.add(config4);
                    }
                }
            }
        }
        return configsList;
    }

    /**
     * Finds an open three. coord and the next two squares in a forward direction are the player's.
     * The squares just before and just after the three hold neither the player's nor an opponent's
     * moves, and in the vertical case both are on the board. The counter moves are those two end
     * squares. With more than two players the score runs from priority 1 and ±20 when the owner
     * moves now to priority 4 and ±10 at three turns away; two-player games use priority 3 with
     * ±15 or ±8.
     */
    public ArrayList<PenteConfigurations> findMultiPlayerConfig3(int[] coord, Pente scenario, PentePlayer player) {
        ArrayList<PenteConfigurations> configsList = new ArrayList<PenteConfigurations>();
        int[] upper = {coord[0] - 1, coord[1]};
        int[] upper2 = {coord[0] - 2, coord[1]};
        int[] upper3 = {coord[0] - 3, coord[1]};
        int[] upperRight = {coord[0] - 1, coord[1] + 1};
        int[] upperRight2 = {coord[0] - 2, coord[1] + 2};
        int[] upperRight3 = {coord[0] - 3, coord[1] + 3};
        int[] right = {coord[0], coord[1] + 1};
        int[] right2 = {coord[0], coord[1] + 2};
        int[] right3 = {coord[0], coord[1] + 3};
        int[] lowerRight = {coord[0] + 1, coord[1] + 1};
        int[] lowerRight2 = {coord[0] + 2, coord[1] + 2};
        int[] lowerRight3 = {coord[0] + 3, coord[1] + 3};
        int[] lower = {coord[0] + 1, coord[1]};
        int[] lowerLeft = {coord[0] + 1, coord[1] - 1};
        int[] left = {coord[0], coord[1] - 1};
        int[] upperLeft = {coord[0] - 1, coord[1] - 1};

        // Vertical three: for a stone at (6, 6) the three are (6, 6), (5, 6) and (4, 6).
        if (isCoordInPlayerMoves(player, upper) && isCoordInPlayerMoves(player, upper2)) {
            // Exactly three: neither end extends the line with another of the player's stones.
            if (!(isCoordInPlayerMoves(player, upper3) || isCoordInPlayerMoves(player, lower))) {
                // Neither end holds an opponent move, so the three is open on both sides.
                if (!(isCoordInOpponMoves(scenario, player, upper3) || isCoordInOpponMoves(scenario, player, lower))) {
                    if (isCoordInBounds(upper3) && isCoordInBounds(lower)) {
                        PenteConfigurations config1 = new PenteConfigurations();


                        // Owner to move now: priority 1 and ±20, lowered to priority 3 and ±15
                        // with two players.
                        if (turnsToMove(player.color, scenario) == 0) {
                            config1.priority = 1;
                            if (originalScenario.getActivePlayer().color == player.color) {
                                config1.eval = 20;
                            } else {
                                config1.eval = -20;
                            }
                            if (scenario.numPlayers == 2) {
                                config1.priority = 3;
                                if (originalScenario.getActivePlayer().color == player.color) {
                                    config1.eval = 15;
                                } else {
                                    config1.eval = -15;
                                }
                            }
                        }

                        // One turn away: priority 2 and ±20, or priority 3 and ±8 with two
                        // players.
                        if (turnsToMove(player.color, scenario) == 1) {
                            config1.priority = 2;
                            if (originalScenario.getActivePlayer().color == player.color) {
                                config1.eval = 20;
                            } else {
                                config1.eval = -20;
                            }
                            if (scenario.numPlayers == 2) {
                                config1.priority = 3;
                                if (originalScenario.getActivePlayer().color == player.color) {
                                    config1.eval = 8;
                                } else {
                                    config1.eval = -8;
                                }
                            }
                        }

                        // Two and three turns away can only occur with more than two players in
                        // the queue; they give priority 3, then priority 4, both ±10.
                        if (turnsToMove(player.color, scenario) == 2) {
                            config1.priority = 3;
                            if (originalScenario.getActivePlayer().color == player.color) {
                                config1.eval = 10;
                            } else {
                                config1.eval = -10;
                            }
                        }

                        if (turnsToMove(player.color, scenario) == 3) {
                            config1.priority = 4;
                            if (originalScenario.getActivePlayer().color == player.color) {
                                config1.eval = 10;
                            } else {
                                config1.eval = -10;
                            }
                        }

                        // Counter moves (7, 6) and (3, 6) for a stone at (6, 6).
                        config1.counterMoves.add(lower);
                        config1.counterMoves.add(upper3);
                        configsList.add(config1);
                    }
                }
            }
        }

        // Same open-three test on the up-right diagonal: the three are (6, 6), (5, 7), (4, 8), and
        // the ends are (7, 5) and (3, 9).
        if (isCoordInPlayerMoves(player, upperRight) && isCoordInPlayerMoves(player, upperRight2)) {
            if (!(isCoordInPlayerMoves(player, upperRight3) || isCoordInPlayerMoves(player, lowerLeft))) {
                if (!(isCoordInOpponMoves(scenario, player, upperRight3) || isCoordInOpponMoves(scenario, player, lowerLeft))) {
                    // The bounds test in this case covers upperRight2 and lowerLeft.
                    if (isCoordInBounds(upperRight2) && isCoordInBounds(lowerLeft)) {
                        PenteConfigurations config2 = new PenteConfigurations();


                        if (turnsToMove(player.color, scenario) == 0) {
                            config2.priority = 1;
                            if (originalScenario.getActivePlayer().color == player.color) {
                                config2.eval = 20;
                            } else {
                                config2.eval = -20;
                            }
                            if (scenario.numPlayers == 2) {
                                config2.priority = 3;
                                if (originalScenario.getActivePlayer().color == player.color) {
                                    config2.eval = 15;
                                } else {
                                    config2.eval = -15;
                                }
                            }
                        }

                        if (turnsToMove(player.color, scenario) == 1) {
                            config2.priority = 2;
                            if (originalScenario.getActivePlayer().color == player.color) {
                                config2.eval = 20;
                            } else {
                                config2.eval = -20;
                            }
                            if (scenario.numPlayers == 2) {
                                config2.priority = 3;
                                if (originalScenario.getActivePlayer().color == player.color) {
                                    config2.eval = 8;
                                } else {
                                    config2.eval = -8;
                                }
                            }
                        }

                        if (turnsToMove(player.color, scenario) == 2) {
                            config2.priority = 3;
                            if (originalScenario.getActivePlayer().color == player.color) {
                                config2.eval = 10;
                            } else {
                                config2.eval = -10;
                            }
                        }

                        if (turnsToMove(player.color, scenario) == 3) {
                            config2.priority = 4;
                            if (originalScenario.getActivePlayer().color == player.color) {
                                config2.eval = 10;
                            } else {
                                config2.eval = -10;
                            }
                        }

                        config2.counterMoves.add(lowerLeft);
                        config2.counterMoves.add(upperRight3);
                        configsList.add(config2);
                    }
                }
            }
        }

        // Same open-three test along the row: the three are (6, 6), (6, 7), (6, 8), and the ends
        // are (6, 5) and (6, 9). The bounds test here covers right2 and left.
        if (isCoordInPlayerMoves(player, right) && isCoordInPlayerMoves(player, right2)) {
            if (!(isCoordInPlayerMoves(player, right3) || isCoordInPlayerMoves(player, left))) {
                if (!(isCoordInOpponMoves(scenario, player, right3) || isCoordInOpponMoves(scenario, player, left))) {
                    if (isCoordInBounds(right2) && isCoordInBounds(left)) {
                        PenteConfigurations config3 = new PenteConfigurations();


                        if (turnsToMove(player.color, scenario) == 0) {
                            config3.priority = 1;
                            if (originalScenario.getActivePlayer().color == player.color) {
                                config3.eval = 20;
                            } else {
                                config3.eval = -20;
                            }
                            if (scenario.numPlayers == 2) {
                                config3.priority = 3;
                                if (originalScenario.getActivePlayer().color == player.color) {
                                    config3.eval = 15;
                                } else {
                                    config3.eval = -15;
                                }
                            }
                        }

                        if (turnsToMove(player.color, scenario) == 1) {
                            config3.priority = 2;
                            if (originalScenario.getActivePlayer().color == player.color) {
                                config3.eval = 20;
                            } else {
                                config3.eval = -20;
                            }
                            if (scenario.numPlayers == 2) {
                                config3.priority = 3;
                                if (originalScenario.getActivePlayer().color == player.color) {
                                    config3.eval = 8;
                                } else {
                                    config3.eval = -8;
                                }
                            }
                        }

                        if (turnsToMove(player.color, scenario) == 2) {
                            config3.priority = 3;
                            if (originalScenario.getActivePlayer().color == player.color) {
                                config3.eval = 10;
                            } else {
                                config3.eval = -10;
                            }
                        }

                        if (turnsToMove(player.color, scenario) == 3) {
                            config3.priority = 4;
                            if (originalScenario.getActivePlayer().color == player.color) {
                                config3.eval = 10;
                            } else {
                                config3.eval = -10;
                            }
                        }

                        config3.counterMoves.add(left);
                        config3.counterMoves.add(right3);
                        configsList.add(config3);
                    }
                }
            }
        }

        // Same open-three test on the down-right diagonal: the three are (6, 6), (7, 7), (8, 8),
        // and the ends are (5, 5) and (9, 9). The bounds test here covers lowerRight2 and
        // upperLeft.
        if (isCoordInPlayerMoves(player, lowerRight) && isCoordInPlayerMoves(player, lowerRight2)) {
            if (!(isCoordInPlayerMoves(player, lowerRight3) || isCoordInPlayerMoves(player, upperLeft))) {
                if (!(isCoordInOpponMoves(scenario, player, lowerRight3) || isCoordInOpponMoves(scenario, player, upperLeft))) {
                    if (isCoordInBounds(lowerRight2) && isCoordInBounds(upperLeft)) {
                        PenteConfigurations config4 = new PenteConfigurations();


                        if (turnsToMove(player.color, scenario) == 0) {
                            config4.priority = 1;
                            if (originalScenario.getActivePlayer().color == player.color) {
                                config4.eval = 20;
                            } else {
                                config4.eval = -20;
                            }
                            if (scenario.numPlayers == 2) {
                                config4.priority = 3;
                                if (originalScenario.getActivePlayer().color == player.color) {
                                    config4.eval = 15;
                                } else {
                                    config4.eval = -15;
                                }
                            }
                        }

                        if (turnsToMove(player.color, scenario) == 1) {
                            config4.priority = 2;
                            if (originalScenario.getActivePlayer().color == player.color) {
                                config4.eval = 20;
                            } else {
                                config4.eval = -20;
                            }
                            if (scenario.numPlayers == 2) {
                                config4.priority = 3;
                                if (originalScenario.getActivePlayer().color == player.color) {
                                    config4.eval = 8;
                                } else {
                                    config4.eval = -8;
                                }
                            }
                        }

                        if (turnsToMove(player.color, scenario) == 2) {
                            config4.priority = 3;
                            if (originalScenario.getActivePlayer().color == player.color) {
                                config4.eval = 10;
                            } else {
                                config4.eval = -10;
                            }
                        }

                        if (turnsToMove(player.color, scenario) == 3) {
                            config4.priority = 4;
                            if (originalScenario.getActivePlayer().color == player.color) {
                                config4.eval = 10;
                            } else {
                                config4.eval = -10;
                            }
                        }

                        config4.counterMoves.add(upperLeft);
                        config4.counterMoves.add(lowerRight3);
                        configsList.add(config4);
                    }
                }
            }
        }
        return configsList;
    }

    /**
     * Finds a closed three: exactly three of the player's stones in a row, with one end blocked by
     * an opponent or the board edge and the other end on the board and free of opponent moves.
     * With more than two players it is graded by turn distance alone. Two-player games look up the
     * blocker and weigh whose turn comes first and, under Keryo rules, the blocker's capture
     * total. Both end squares are offered as counter moves, and generateMovesQueue later drops the
     * blocked one.
     */
    public ArrayList<PenteConfigurations> findMultiPlayerConfig4(int[] coord, Pente scenario, PentePlayer player) {
        ArrayList<PenteConfigurations> configsList = new ArrayList<PenteConfigurations>();
        int[] upper = {coord[0] - 1, coord[1]};
        int[] upper2 = {coord[0] - 2, coord[1]};
        int[] upper3 = {coord[0] - 3, coord[1]};
        int[] upperRight = {coord[0] - 1, coord[1] + 1};
        int[] upperRight2 = {coord[0] - 2, coord[1] + 2};
        int[] upperRight3 = {coord[0] - 3, coord[1] + 3};
        int[] right = {coord[0], coord[1] + 1};
        int[] right2 = {coord[0], coord[1] + 2};
        int[] right3 = {coord[0], coord[1] + 3};
        int[] lowerRight = {coord[0] + 1, coord[1] + 1};
        int[] lowerRight2 = {coord[0] + 2, coord[1] + 2};
        int[] lowerRight3 = {coord[0] + 3, coord[1] + 3};
        int[] lower = {coord[0] + 1, coord[1]};
        int[] lowerLeft = {coord[0] + 1, coord[1] - 1};
        int[] left = {coord[0], coord[1] - 1};
        int[] upperLeft = {coord[0] - 1, coord[1] - 1};

        // Vertical three starting at coord, with no own stone just past either end.
        if (isCoordInPlayerMoves(player, upper) && isCoordInPlayerMoves(player, upper2)) {
            if (!(isCoordInPlayerMoves(player, upper3) || isCoordInPlayerMoves(player, lower))) {
                // Either lower is blocked and upper3 is open on the board, or the reverse. A three
                // that is open at both ends, or closed at both, fails this test.
                if (((isCoordInOpponMoves(scenario, player, lower) || isCoordInBounds(lower) == false) &&
                        (!isCoordInOpponMoves(scenario, player, upper3) && isCoordInBounds(upper3))) ||
                        (((isCoordInOpponMoves(scenario, player, upper3) || isCoordInBounds(upper3) == false)) &&
                                (!isCoordInOpponMoves(scenario, player, lower) && isCoordInBounds(lower)))) {
                    PenteConfigurations config1 = new PenteConfigurations();

                    // More than two players: priorities 1 to 4 with ±20, ±20, ±8 and ±8 for turn
                    // distances 0 to 3.
                    if (scenario.numPlayers > 2) {
                        if (turnsToMove(player.color, scenario) == 0) {
                            config1.priority = 1;
                            if (originalScenario.getActivePlayer().color == player.color) {
                                config1.eval = 20;
                            } else {
                                config1.eval = -20;
                            }
                        }

                        if (turnsToMove(player.color, scenario) == 1) {
                            config1.priority = 2;
                            if (originalScenario.getActivePlayer().color == player.color) {
                                config1.eval = 20;
                            } else {
                                config1.eval = -20;
                            }
                        }

                        if (turnsToMove(player.color, scenario) == 2) {
                            config1.priority = 3;
                            if (originalScenario.getActivePlayer().color == player.color) {
                                config1.eval = 8;
                            } else {
                                config1.eval = -8;
                            }
                        }

                        if (turnsToMove(player.color, scenario) == 3) {
                            config1.priority = 4;
                            if (originalScenario.getActivePlayer().color == player.color) {
                                config1.eval = 8;
                            } else {
                                config1.eval = -8;
                            }
                        }
                    } else if (scenario.numPlayers == 2) {
                        // Finds the blocking end. When lower is empty, upper3 is returned. When
                        // the blocked end is the board edge, an off-board square comes back, so
                        // the colour stays 0. A three touching the bottom edge therefore has lower
                        // off the board and colour 0.
                        int[] opponCoord = (getOccupiedCoord(scenario,lower,upper3));
                        int opponPlayerColor = 0;
                        if (isCoordInBounds(opponCoord)) {
                            opponPlayerColor = scenario.gameBoard[opponCoord[0]][opponCoord[1]];
                        }


                        // Three blocked by the edge: ±7, with priority 4 for the searcher's own
                        // three and priority 5 otherwise. The other three axes use priority 3 for
                        // both.
                        if (opponPlayerColor == 0) {
                            if (originalScenario.getActivePlayer().color == player.color) {
                                config1.eval = 7;
                                config1.priority = 4;
                            } else {
                                config1.eval = -7;
                                config1.priority = 5;
                            }
                        } else if (turnsToMove(opponPlayerColor, scenario) < turnsToMove(player.color, scenario)) {
                            // The searcher is the blocker. Under Keryo rules it scores +15 at
                            // priority 1 when its capture total is exactly 12 and +10 at priority
                            // 3 when the total is below 12. Any other case, including non-Keryo
                            // games, gives -5 at priority 4.
                            if (originalScenario.getActivePlayer().color == opponPlayerColor) {
                                if (scenario.isKeryoRules && (scenario.getPlayerOfColor(opponPlayerColor).totalCaptures == 12)) {
                                    config1.eval = 15;
                                    config1.priority = 1;
                                } else if (scenario.isKeryoRules && (scenario.getPlayerOfColor(opponPlayerColor).totalCaptures < 12)) {
                                    config1.eval = 10;
                                    config1.priority = 3;
                                } else {
                                    config1.eval = -5;
                                    config1.priority = 4;
                                }
                            } else {
                                if (scenario.isKeryoRules && (scenario.getPlayerOfColor(opponPlayerColor).totalCaptures == 12)) {
                                    config1.eval = -15;
                                    config1.priority = 1;
                                } else if (scenario.isKeryoRules && (scenario.getPlayerOfColor(opponPlayerColor).totalCaptures < 12)) {
                                    config1.eval = -10;
                                    config1.priority = 3;
                                } else {
                                    config1.eval = 10;
                                    config1.priority = 4;
                                }
                            }
                        } else if (turnsToMove(opponPlayerColor, scenario) > turnsToMove(player.color, scenario)) {
                            if (originalScenario.getActivePlayer().color == opponPlayerColor) {
                                if (scenario.isKeryoRules && (scenario.getPlayerOfColor(opponPlayerColor).totalCaptures == 12)) {
                                    config1.eval = 10;
                                    config1.priority = 1;
                                } else if (scenario.isKeryoRules && (scenario.getPlayerOfColor(opponPlayerColor).totalCaptures < 12)) {
                                    config1.eval = 10;
                                    config1.priority = 3;
                                } else {
                                    config1.eval = 15;
                                    config1.priority = 4;
                                }
                            } else {
                                if (scenario.isKeryoRules && (scenario.getPlayerOfColor(opponPlayerColor).totalCaptures == 12)) {
                                    config1.eval = -10;
                                    config1.priority = 1;
                                } else if (scenario.isKeryoRules && (scenario.getPlayerOfColor(opponPlayerColor).totalCaptures < 12)) {
                                    config1.eval = -10;
                                    config1.priority = 3;
                                } else {
                                    config1.eval = -10;
                                    config1.priority = 4;
                                }
                            }
                        }
                    }
                    // Both ends are offered; the blocked one fails generateMovesQueue's emptiness
                    // or bounds test.
                    config1.counterMoves.add(lower);
                    config1.counterMoves.add(upper3);
                    configsList.add(config1);
                }
            }
        }

        // Same closed-three test on the up-right diagonal; the ends are lowerLeft and upperRight3,
        // (7, 5) and (3, 9) for a stone at (6, 6).
        if (isCoordInPlayerMoves(player, upperRight) && isCoordInPlayerMoves(player, upperRight2)) {
            if (!(isCoordInPlayerMoves(player, upperRight3) || isCoordInPlayerMoves(player, lowerLeft))) {
                if (((isCoordInOpponMoves(scenario, player, lowerLeft) || isCoordInBounds(lowerLeft) == false) &&
                        (!isCoordInOpponMoves(scenario, player, upperRight3) && isCoordInBounds(upperRight3))) ||
                        (((isCoordInOpponMoves(scenario, player, upperRight3) || isCoordInBounds(upperRight3) == false)) &&
                                (!isCoordInOpponMoves(scenario, player, lowerLeft) && isCoordInBounds(lowerLeft)))) {
                    PenteConfigurations config2 = new PenteConfigurations();

                    if (scenario.numPlayers > 2) {
                        if (turnsToMove(player.color, scenario) == 0) {
                            config2.priority = 1;
                            if (originalScenario.getActivePlayer().color == player.color) {
                                config2.eval = 20;
                            } else {
                                config2.eval = -20;
                            }
                        }

                        if (turnsToMove(player.color, scenario) == 1) {
                            config2.priority = 2;
                            if (originalScenario.getActivePlayer().color == player.color) {
                                config2.eval = 20;
                            } else {
                                config2.eval = -20;
                            }
                        }

                        if (turnsToMove(player.color, scenario) == 2) {
                            config2.priority = 3;
                            if (originalScenario.getActivePlayer().color == player.color) {
                                config2.eval = 8;
                            } else {
                                config2.eval = -8;
                            }
                        }

                        if (turnsToMove(player.color, scenario) == 3) {
                            config2.priority = 4;
                            if (originalScenario.getActivePlayer().color == player.color) {
                                config2.eval = 8;
                            } else {
                                config2.eval = -8;
                            }
                        }
                    } else if (scenario.numPlayers == 2) {
                        // The blocker is looked up between lowerLeft and upperRight3; an off-board
                        // result leaves colour 0.
                        int[] opponCoord = (getOccupiedCoord(scenario,lowerLeft,upperRight3));
                        int opponPlayerColor = 0;
                        if (isCoordInBounds(opponCoord)) {
                            opponPlayerColor = scenario.gameBoard[opponCoord[0]][opponCoord[1]];
                        }

                        // Edge-blocked three on this axis: ±7 at priority 3 for either owner.
                        if (opponPlayerColor == 0) {
                            if (originalScenario.getActivePlayer().color == player.color) {
                                config2.eval = 7;
                                config2.priority = 3;
                            } else {
                                config2.eval = -7;
                                config2.priority = 3;
                            }
                        } else if (turnsToMove(opponPlayerColor, scenario) < turnsToMove(player.color, scenario)) {
                            if (originalScenario.getActivePlayer().color == opponPlayerColor) {
                                if (scenario.isKeryoRules && (scenario.getPlayerOfColor(opponPlayerColor).totalCaptures == 12)) {
                                    config2.eval = 15;
                                    config2.priority = 1;
                                } else if (scenario.isKeryoRules && (scenario.getPlayerOfColor(opponPlayerColor).totalCaptures < 12)) {
                                    config2.eval = 10;
                                    config2.priority = 3;
                                } else {
                                    config2.eval = -5;
                                    config2.priority = 4;
                                }
                            } else {
                                if (scenario.isKeryoRules && (scenario.getPlayerOfColor(opponPlayerColor).totalCaptures == 12)) {
                                    config2.eval = -15;
                                    config2.priority = 1;
                                } else if (scenario.isKeryoRules && (scenario.getPlayerOfColor(opponPlayerColor).totalCaptures < 12)) {
                                    config2.eval = -10;
                                    config2.priority = 3;
                                } else {
                                    config2.eval = 10;
                                    config2.priority = 4;
                                }
                            }
                        } else if (turnsToMove(opponPlayerColor, scenario) > turnsToMove(player.color, scenario)) {
                            if (originalScenario.getActivePlayer().color == opponPlayerColor) {
                                if (scenario.isKeryoRules && (scenario.getPlayerOfColor(opponPlayerColor).totalCaptures == 12)) {
                                    config2.eval = 10;
                                    config2.priority = 1;
                                } else if (scenario.isKeryoRules && (scenario.getPlayerOfColor(opponPlayerColor).totalCaptures < 12)) {
                                    config2.eval = 10;
                                    config2.priority = 3;
                                } else {
                                    config2.eval = 15;
                                    config2.priority = 4;
                                }
                            } else {
                                if (scenario.isKeryoRules && (scenario.getPlayerOfColor(opponPlayerColor).totalCaptures == 12)) {
                                    config2.eval = -10;
                                    config2.priority = 1;
                                } else if (scenario.isKeryoRules && (scenario.getPlayerOfColor(opponPlayerColor).totalCaptures < 12)) {
                                    config2.eval = -10;
                                    config2.priority = 3;
                                } else {
                                    config2.eval = -10;
                                    config2.priority = 4;
                                }
                            }
                        }
                    }
                    config2.counterMoves.add(lowerLeft);
                    config2.counterMoves.add(upperRight3);
                    configsList.add(config2);
                }
            }
        }

        // Same closed-three test along the row; the ends are left and right3, (6, 5) and (6, 9)
        // for a stone at (6, 6).
        if (isCoordInPlayerMoves(player, right) && isCoordInPlayerMoves(player, right2)) {
            if (!(isCoordInPlayerMoves(player, right3) || isCoordInPlayerMoves(player, left))) {
                if (((isCoordInOpponMoves(scenario, player, left) || isCoordInBounds(left) == false) &&
                        (!isCoordInOpponMoves(scenario, player, right3) && isCoordInBounds(right3))) ||
                        (((isCoordInOpponMoves(scenario, player, right3) || isCoordInBounds(right3) == false)) &&
                                (!isCoordInOpponMoves(scenario, player, left) && isCoordInBounds(left)))) {
                    PenteConfigurations config3 = new PenteConfigurations();

                    if (scenario.numPlayers > 2) {
                        if (turnsToMove(player.color, scenario) == 0) {
                            config3.priority = 1;
                            if (originalScenario.getActivePlayer().color == player.color) {
                                config3.eval = 20;
                            } else {
                                config3.eval = -20;
                            }
                        }

                        if (turnsToMove(player.color, scenario) == 1) {
                            config3.priority = 2;
                            if (originalScenario.getActivePlayer().color == player.color) {
                                config3.eval = 20;
                            } else {
                                config3.eval = -20;
                            }
                        }

                        if (turnsToMove(player.color, scenario) == 2) {
                            config3.priority = 3;
                            if (originalScenario.getActivePlayer().color == player.color) {
                                config3.eval = 8;
                            } else {
                                config3.eval = -8;
                            }
                        }

                        if (turnsToMove(player.color, scenario) == 3) {
                            config3.priority = 4;
                            if (originalScenario.getActivePlayer().color == player.color) {
                                config3.eval = 8;
                            } else {
                                config3.eval = -8;
                            }
                        }
                    } else if (scenario.numPlayers == 2) {
                        // The blocker is looked up between left and right3; a three against the
                        // left or right edge leaves colour 0.
                        int[] opponCoord = (getOccupiedCoord(scenario,left,right3));
                        int opponPlayerColor = 0;
                        if (isCoordInBounds(opponCoord)) {
                            opponPlayerColor = scenario.gameBoard[opponCoord[0]][opponCoord[1]];
                        }

                        // Edge-blocked three along the row: ±7 at priority 3.
                        if (opponPlayerColor == 0) {
                            if (originalScenario.getActivePlayer().color == player.color) {
                                config3.eval = 7;
                                config3.priority = 3;
                            } else {
                                config3.eval = -7;
                                config3.priority = 3;
                            }
                        } else if (turnsToMove(opponPlayerColor, scenario) < turnsToMove(player.color, scenario)) {
                            if (originalScenario.getActivePlayer().color == opponPlayerColor) {
                                if (scenario.isKeryoRules && (scenario.getPlayerOfColor(opponPlayerColor).totalCaptures == 12)) {
                                    config3.eval = 15;
                                    config3.priority = 1;
                                } else if (scenario.isKeryoRules && (scenario.getPlayerOfColor(opponPlayerColor).totalCaptures < 12)) {
                                    config3.eval = 10;
                                    config3.priority = 3;
                                } else {
                                    config3.eval = -5;
                                    config3.priority = 4;
                                }
                            } else {
                                if (scenario.isKeryoRules && (scenario.getPlayerOfColor(opponPlayerColor).totalCaptures == 12)) {
                                    config3.eval = -15;
                                    config3.priority = 1;
                                } else if (scenario.isKeryoRules && (scenario.getPlayerOfColor(opponPlayerColor).totalCaptures < 12)) {
                                    config3.eval = -10;
                                    config3.priority = 3;
                                } else {
                                    config3.eval = 10;
                                    config3.priority = 4;
                                }
                            }
                        } else if (turnsToMove(opponPlayerColor, scenario) > turnsToMove(player.color, scenario)) {
                            if (originalScenario.getActivePlayer().color == opponPlayerColor) {
                                if (scenario.isKeryoRules && (scenario.getPlayerOfColor(opponPlayerColor).totalCaptures == 12)) {
                                    config3.eval = 10;
                                    config3.priority = 1;
                                } else if (scenario.isKeryoRules && (scenario.getPlayerOfColor(opponPlayerColor).totalCaptures < 12)) {
                                    config3.eval = 10;
                                    config3.priority = 3;
                                } else {
                                    config3.eval = 15;
                                    config3.priority = 4;
                                }
                            } else {
                                if (scenario.isKeryoRules && (scenario.getPlayerOfColor(opponPlayerColor).totalCaptures == 12)) {
                                    config3.eval = -10;
                                    config3.priority = 1;
                                } else if (scenario.isKeryoRules && (scenario.getPlayerOfColor(opponPlayerColor).totalCaptures < 12)) {
                                    config3.eval = -10;
                                    config3.priority = 3;
                                } else {
                                    config3.eval = -10;
                                    config3.priority = 4;
                                }
                            }
                        }
                    }
                    config3.counterMoves.add(left);
                    config3.counterMoves.add(right3);
                    configsList.add(config3);
                }
            }
        }

        // Same closed-three test on the down-right diagonal; the ends are upperLeft and
        // lowerRight3, (5, 5) and (9, 9) for a stone at (6, 6).
        if (isCoordInPlayerMoves(player, lowerRight) && isCoordInPlayerMoves(player, lowerRight2)) {
            if (!(isCoordInPlayerMoves(player, lowerRight3) || isCoordInPlayerMoves(player, upperLeft))) {
                if (((isCoordInOpponMoves(scenario, player, upperLeft) || isCoordInBounds(upperLeft) == false) &&
                        (!isCoordInOpponMoves(scenario, player, lowerRight3) && isCoordInBounds(lowerRight3))) ||
                        (((isCoordInOpponMoves(scenario, player, lowerRight3) || isCoordInBounds(lowerRight3) == false)) &&
                                (!isCoordInOpponMoves(scenario, player, upperLeft) && isCoordInBounds(upperLeft)))) {
                    PenteConfigurations config4 = new PenteConfigurations();

                    if (scenario.numPlayers > 2) {
                        if (turnsToMove(player.color, scenario) == 0) {
                            config4.priority = 1;
                            if (originalScenario.getActivePlayer().color == player.color) {
                                config4.eval = 20;
                            } else {
                                config4.eval = -20;
                            }
                        }

                        if (turnsToMove(player.color, scenario) == 1) {
                            config4.priority = 2;
                            if (originalScenario.getActivePlayer().color == player.color) {
                                config4.eval = 20;
                            } else {
                                config4.eval = -20;
                            }
                        }

                        if (turnsToMove(player.color, scenario) == 2) {
                            config4.priority = 3;
                            if (originalScenario.getActivePlayer().color == player.color) {
                                config4.eval = 8;
                            } else {
                                config4.eval = -8;
                            }
                        }

                        if (turnsToMove(player.color, scenario) == 3) {
                            config4.priority = 4;
                            if (originalScenario.getActivePlayer().color == player.color) {
                                config4.eval = 8;
                            } else {
                                config4.eval = -8;
                            }
                        }
                    } else if (scenario.numPlayers == 2) {
                        // The blocker is looked up between upperLeft and lowerRight3; colour 0
                        // means an edge blocks the three.
                        int[] opponCoord = (getOccupiedCoord(scenario,upperLeft,lowerRight3));
                        int opponPlayerColor = 0;
                        if (isCoordInBounds(opponCoord)) {
                            opponPlayerColor = scenario.gameBoard[opponCoord[0]][opponCoord[1]];
                        }

                        // Edge-blocked diagonal three: ±7 at priority 3.
                        if (opponPlayerColor == 0) {
                            if (originalScenario.getActivePlayer().color == player.color) {
                                config4.eval = 7;
                                config4.priority = 3;
                            } else {
                                config4.eval = -7;
                                config4.priority = 3;
                            }
                        } else if (turnsToMove(opponPlayerColor, scenario) < turnsToMove(player.color, scenario)) {
                            if (originalScenario.getActivePlayer().color == opponPlayerColor) {
                                if (scenario.isKeryoRules && (scenario.getPlayerOfColor(opponPlayerColor).totalCaptures == 12)) {
                                    config4.eval = 15;
                                    config4.priority = 1;
                                } else if (scenario.isKeryoRules && (scenario.getPlayerOfColor(opponPlayerColor).totalCaptures < 12)) {
                                    config4.eval = 10;
                                    config4.priority = 3;
                                } else {
                                    config4.eval = -5;
                                    config4.priority = 4;
                                }
                            } else {
                                if (scenario.isKeryoRules && (scenario.getPlayerOfColor(opponPlayerColor).totalCaptures == 12)) {
                                    config4.eval = -15;
                                    config4.priority = 1;
                                } else if (scenario.isKeryoRules && (scenario.getPlayerOfColor(opponPlayerColor).totalCaptures < 12)) {
                                    config4.eval = -10;
                                    config4.priority = 3;
                                } else {
                                    config4.eval = 10;
                                    config4.priority = 4;
                                }
                            }
                        } else if (turnsToMove(opponPlayerColor, scenario) > turnsToMove(player.color, scenario)) {
                            if (originalScenario.getActivePlayer().color == opponPlayerColor) {
                                if (scenario.isKeryoRules && (scenario.getPlayerOfColor(opponPlayerColor).totalCaptures == 12)) {
                                    config4.eval = 10;
                                    config4.priority = 1;
                                } else if (scenario.isKeryoRules && (scenario.getPlayerOfColor(opponPlayerColor).totalCaptures < 12)) {
                                    config4.eval = 10;
                                    config4.priority = 3;
                                } else {
                                    config4.eval = 15;
                                    config4.priority = 4;
                                }
                            } else {
                                if (scenario.isKeryoRules && (scenario.getPlayerOfColor(opponPlayerColor).totalCaptures == 12)) {
                                    config4.eval = -10;
                                    config4.priority = 1;
                                } else if (scenario.isKeryoRules && (scenario.getPlayerOfColor(opponPlayerColor).totalCaptures < 12)) {
                                    config4.eval = -10;
                                    config4.priority = 3;
                                } else {
                                    config4.eval = -10;
                                    config4.priority = 4;
                                }
                            }
                        }
                    }
                    config4.counterMoves.add(upperLeft);
                    config4.counterMoves.add(lowerRight3);
                    configsList.add(config4);
                }
            }
        }
        return configsList;
    }

    /**
     * For games of more than two players, finds a split two with one blocked end, read from the
     * board: the player's stone at coord, an empty square, then another of the player's stones.
     * The square behind coord or the one beyond the far stone must be blocked by an opponent or
     * the edge, and the other must be on the board. Priority runs from 4 to 7 and eval through ±8,
     * ±6, ±4 and ±2 for turn distances 0 to 3. Counter moves are the square behind, the gap and
     * the square beyond.
     */
    public ArrayList<PenteConfigurations> findMultiPlayerConfig5(int[] coord, Pente scenario, PentePlayer player) {
        ArrayList<PenteConfigurations> configsList = new ArrayList<PenteConfigurations>();
        int[] upper = new int[]{coord[0] - 1, coord[1]};
        int[] upper2 = new int[]{coord[0] - 2, coord[1]};
        int[] upper3 = new int[]{coord[0] - 3, coord[1]};
        int[] upperRight = new int[]{coord[0] - 1, coord[1] + 1};
        int[] upperRight2 = new int[]{coord[0] - 2, coord[1] + 2};
        int[] upperRight3 = new int[]{coord[0] - 3, coord[1] + 3};
        int[] right = new int[]{coord[0], coord[1] + 1};
        int[] right2 = new int[]{coord[0], coord[1] + 2};
        int[] right3 = new int[]{coord[0], coord[1] + 3};
        int[] lowerRight = new int[]{coord[0] + 1, coord[1] + 1};
        int[] lowerRight2 = new int[]{coord[0] + 2, coord[1] + 2};
        int[] lowerRight3 = new int[]{coord[0] + 3, coord[1] + 3};
        int[] lower = new int[]{coord[0] + 1, coord[1]};
        int[] lowerLeft = new int[]{coord[0] + 1, coord[1] - 1};
        int[] left = new int[]{coord[0], coord[1] - 1};
        int[] upperLeft = new int[]{coord[0] - 1, coord[1] - 1};

        // Split pair of the player's pieces with exactly one end blocked.
        if ((isNoOneOnCoord(upper, scenario) && isPlayerOnCoord(scenario, player, upper2))) {
            // Blocked means an opponent's recorded move or off the board. The open end must be on
            // the board and free of opponent moves, though it may hold one of the player's own
            // stones.
            if (((isCoordInOpponMoves(scenario, player, lower) || isCoordInBounds(lower) == false) &&
                    (!isCoordInOpponMoves(scenario, player, upper3) && isCoordInBounds(upper3))) ||
                    (((isCoordInOpponMoves(scenario, player, upper3) || isCoordInBounds(upper3) == false)) &&
                            (!isCoordInOpponMoves(scenario, player, lower) && isCoordInBounds(lower)))) {
                PenteConfigurations config1 = new PenteConfigurations();


                // Owner to move now: priority 4, ±8; each further turn lowers the priority by one
                // level and the eval by 2.
                if (turnsToMove(player.color, scenario) == 0) {
                    config1.priority = 4;
                    if (originalScenario.getActivePlayer().color == player.color) {
                        config1.eval = 8;
                    } else {
                        config1.eval = -8;
                    }
                }

                if (turnsToMove(player.color, scenario) == 1) {
                    config1.priority = 5;
                    if (originalScenario.getActivePlayer().color == player.color) {
                        config1.eval = 6;
                    } else {
                        config1.eval = -6;
                    }
                }

                if (turnsToMove(player.color, scenario) == 2) {
                    config1.priority = 6;
                    if (originalScenario.getActivePlayer().color == player.color) {
                        config1.eval = 4;
                    } else {
                        config1.eval = -4;
                    }
                }

                if (turnsToMove(player.color, scenario) == 3) {
                    config1.priority = 7;
                    if (originalScenario.getActivePlayer().color == player.color) {
                        config1.eval = 2;
                    } else {
                        config1.eval = -2;
                    }
                }

                // For a stone at (6, 6): (7, 6) behind, the gap (5, 6), and (3, 6) beyond; the
                // occupied or off-board one among the ends is dropped later.
                config1.counterMoves.add(lower);
                config1.counterMoves.add(upper);
                config1.counterMoves.add(upper3);
                configsList.add(config1);
            }
        }

        // Same test on the up-right diagonal: gap (5, 7), far stone (4, 8), ends (7, 5) and (3, 9)
        // for a stone at (6, 6).
        if ((isNoOneOnCoord(upperRight, scenario) && isPlayerOnCoord(scenario, player, upperRight2))) {
            if (((isCoordInOpponMoves(scenario, player, lowerLeft) || isCoordInBounds(lowerLeft) == false) &&
                    (!isCoordInOpponMoves(scenario, player, upperRight3) && isCoordInBounds(upperRight3))) ||
                    (((isCoordInOpponMoves(scenario, player, upperRight3) || isCoordInBounds(upperRight3) == false)) &&
                            (!isCoordInOpponMoves(scenario, player, lowerLeft) && isCoordInBounds(lowerLeft)))) {
                PenteConfigurations config2 = new PenteConfigurations();


                if (turnsToMove(player.color, scenario) == 0) {
                    config2.priority = 4;
                    if (originalScenario.getActivePlayer().color == player.color) {
                        config2.eval = 8;
                    } else {
                        config2.eval = -8;
                    }
                }

                if (turnsToMove(player.color, scenario) == 1) {
                    config2.priority = 5;
                    if (originalScenario.getActivePlayer().color == player.color) {
                        config2.eval = 6;
                    } else {
                        config2.eval = -6;
                    }
                }

                if (turnsToMove(player.color, scenario) == 2) {
                    config2.priority = 6;
                    if (originalScenario.getActivePlayer().color == player.color) {
                        config2.eval = 4;
                    } else {
                        config2.eval = -4;
                    }
                }

                if (turnsToMove(player.color, scenario) == 3) {
                    config2.priority = 7;
                    if (originalScenario.getActivePlayer().color == player.color) {
                        config2.eval = 2;
                    } else {
                        config2.eval = -2;
                    }
                }

                config2.counterMoves.add(lowerLeft);
                config2.counterMoves.add(upperRight);
                config2.counterMoves.add(upperRight3);
                configsList.add(config2);
            }
        }

        // Same test along the row: gap (6, 7), far stone (6, 8), ends (6, 5) and (6, 9).
        if ((isNoOneOnCoord(right, scenario) && isPlayerOnCoord(scenario, player, right2))) {
            if (((isCoordInOpponMoves(scenario, player, left) || isCoordInBounds(left) == false) &&
                    (!isCoordInOpponMoves(scenario, player, right3) && isCoordInBounds(right3))) ||
                    (((isCoordInOpponMoves(scenario, player, right3) || isCoordInBounds(right3) == false)) &&
                            (!isCoordInOpponMoves(scenario, player, left) && isCoordInBounds(left)))) {
                PenteConfigurations config3 = new PenteConfigurations();


                if (turnsToMove(player.color, scenario) == 0) {
                    config3.priority = 4;
                    if (originalScenario.getActivePlayer().color == player.color) {
                        config3.eval = 8;
                    } else {
                        config3.eval = -8;
                    }
                }

                if (turnsToMove(player.color, scenario) == 1) {
                    config3.priority = 5;
                    if (originalScenario.getActivePlayer().color == player.color) {
                        config3.eval = 6;
                    } else {
                        config3.eval = -6;
                    }
                }

                if (turnsToMove(player.color, scenario) == 2) {
                    config3.priority = 6;
                    if (originalScenario.getActivePlayer().color == player.color) {
                        config3.eval = 4;
                    } else {
                        config3.eval = -4;
                    }
                }

                if (turnsToMove(player.color, scenario) == 3) {
                    config3.priority = 7;
                    if (originalScenario.getActivePlayer().color == player.color) {
                        config3.eval = 2;
                    } else {
                        config3.eval = -2;
                    }
                }

                config3.counterMoves.add(left);
                config3.counterMoves.add(right);
                config3.counterMoves.add(right3);
                configsList.add(config3);
            }
        }

        // Same test on the down-right diagonal: gap (7, 7), far stone (8, 8), ends (5, 5) and (9,
        // 9).
        if ((isNoOneOnCoord(lowerRight, scenario) && isPlayerOnCoord(scenario, player, lowerRight2))) {
            if (((isCoordInOpponMoves(scenario, player, upperLeft) || isCoordInBounds(upperLeft) == false) &&
                    (!isCoordInOpponMoves(scenario, player, lowerRight3) && isCoordInBounds(lowerRight3))) ||
                    (((isCoordInOpponMoves(scenario, player, lowerRight3) || isCoordInBounds(lowerRight3) == false)) &&
                            (!isCoordInOpponMoves(scenario, player, upperLeft) && isCoordInBounds(upperLeft)))) {
                PenteConfigurations config4 = new PenteConfigurations();


                if (turnsToMove(player.color, scenario) == 0) {
                    config4.priority = 4;
                    if (originalScenario.getActivePlayer().color == player.color) {
                        config4.eval = 8;
                    } else {
                        config4.eval = -8;
                    }
                }

                if (turnsToMove(player.color, scenario) == 1) {
                    config4.priority = 5;
                    if (originalScenario.getActivePlayer().color == player.color) {
                        config4.eval = 6;
                    } else {
                        config4.eval = -6;
                    }
                }

                if (turnsToMove(player.color, scenario) == 2) {
                    config4.priority = 6;
                    if (originalScenario.getActivePlayer().color == player.color) {
                        config4.eval = 4;
                    } else {
                        config4.eval = -4;
                    }
                }

                if (turnsToMove(player.color, scenario) == 3) {
                    config4.priority = 7;
                    if (originalScenario.getActivePlayer().color == player.color) {
                        config4.eval = 2;
                    } else {
                        config4.eval = -2;
                    }
                }

                config4.counterMoves.add(upperLeft);
                config4.counterMoves.add(lowerRight);
                config4.counterMoves.add(lowerRight3);
                configsList.add(config4);
            }
        }
        return configsList;
    }

    /**
     * Finds a split two open at both ends: coord, an empty next square, then the player's stone
     * beyond it. The squares behind coord and beyond the far stone must hold neither the player's
     * nor an opponent's moves. Counter moves are the square behind, the gap and the square beyond.
     * With more than two players, priorities 3 to 6 carry ±10, ±8, ±6 and ±4; two-player games
     * drop to priority 7 or 8 with ±2.
     */
    public ArrayList<PenteConfigurations> findMultiPlayerConfig6(int[] coord, Pente scenario, PentePlayer player) {
        ArrayList<PenteConfigurations> configsList = new ArrayList<PenteConfigurations>();
        int[] upper = new int[]{coord[0] - 1, coord[1]};
        int[] upper2 = new int[]{coord[0] - 2, coord[1]};
        int[] upper3 = new int[]{coord[0] - 3, coord[1]};
        int[] upperRight = new int[]{coord[0] - 1, coord[1] + 1};
        int[] upperRight2 = new int[]{coord[0] - 2, coord[1] + 2};
        int[] upperRight3 = new int[]{coord[0] - 3, coord[1] + 3};
        int[] right = new int[]{coord[0], coord[1] + 1};
        int[] right2 = new int[]{coord[0], coord[1] + 2};
        int[] right3 = new int[]{coord[0], coord[1] + 3};
        int[] lowerRight = new int[]{coord[0] + 1, coord[1] + 1};
        int[] lowerRight2 = new int[]{coord[0] + 2, coord[1] + 2};
        int[] lowerRight3 = new int[]{coord[0] + 3, coord[1] + 3};
        int[] lower = new int[]{coord[0] + 1, coord[1]};
        int[] lowerLeft = new int[]{coord[0] + 1, coord[1] - 1};
        int[] left = new int[]{coord[0], coord[1] - 1};
        int[] upperLeft = new int[]{coord[0] - 1, coord[1] - 1};

        // Split pair of the player's pieces with both ends open.
        if ((isNoOneOnCoord(upper, scenario) && isCoordInPlayerMoves(player, upper2))) {
            // Exactly two: neither end square is already the player's.
            if (!(isCoordInPlayerMoves(player, upper3) || isCoordInPlayerMoves(player, lower))) {
                // Neither end holds an opponent move, so the split two is open.
                if (!(isCoordInOpponMoves(scenario, player, upper3) || isCoordInOpponMoves(scenario, player, lower))) {
                    // The vertical case requires both ends on the board: (3, 6) and (7, 6) for a
                    // stone at (6, 6).
                    if (isCoordInBounds(upper3) && isCoordInBounds(lower)) {
                        PenteConfigurations config1 = new PenteConfigurations();


                        // Owner to move now: priority 3 and ±10, or priority 7 and ±2 with two
                        // players.
                        if (turnsToMove(player.color, scenario) == 0) {
                            config1.priority = 3;
                            if (originalScenario.getActivePlayer().color == player.color) {
                                config1.eval = 10;
                            } else {
                                config1.eval = -10;
                            }
                            if (scenario.numPlayers == 2) {
                                config1.priority = 7;
                                if (originalScenario.getActivePlayer().color == player.color) {
                                    config1.eval = 2;
                                } else {
                                    config1.eval = -2;
                                }
                            }
                        }

                        // One turn away: priority 4 and ±8, or priority 8 and ±2 with two players.
                        // Levels 7 and 8 are the last that a two-player queue reads, and they are
                        // blocked by any priority 1 to 4 move.
                        if (turnsToMove(player.color, scenario) == 1) {
                            config1.priority = 4;
                            if (originalScenario.getActivePlayer().color == player.color) {
                                config1.eval = 8;
                            } else {
                                config1.eval = -8;
                            }
                            if (scenario.numPlayers == 2) {
                                config1.priority = 8;
                                if (originalScenario.getActivePlayer().color == player.color) {
                                    config1.eval = 2;
                                } else {
                                    config1.eval = -2;
                                }
                            }
                        }

                        // Two and three turns away: priority 5 with ±6, then priority 6 with ±4.
                        if (turnsToMove(player.color, scenario) == 2) {
                            config1.priority = 5;
                            if (originalScenario.getActivePlayer().color == player.color) {
                                config1.eval = 6;
                            } else {
                                config1.eval = -6;
                            }
                        }

                        if (turnsToMove(player.color, scenario) == 3) {
                            config1.priority = 6;
                            if (originalScenario.getActivePlayer().color == player.color) {
                                config1.eval = 4;
                            } else {
                                config1.eval = -4;
                            }
                        }

                        // Counter moves are the square behind, the gap and the square beyond, so
                        // filling the gap makes a three.
                        config1.counterMoves.add(lower);
                        config1.counterMoves.add(upper);
                        config1.counterMoves.add(upper3);
                        configsList.add(config1);
                    }
                }
            }
        }

        // Same split-two test on the up-right diagonal, with gap (5, 7) and far stone (4, 8) for a
        // stone at (6, 6).
        if ((isNoOneOnCoord(upperRight, scenario) && isCoordInPlayerMoves(player, upperRight2))) {
            if (!(isCoordInPlayerMoves(player, upperRight3) || isCoordInPlayerMoves(player, lowerLeft))) {
                if (!(isCoordInOpponMoves(scenario, player, upperRight3) || isCoordInOpponMoves(scenario, player, lowerLeft))) {
                    // The bounds test in this case covers upperRight2 and lowerLeft.
                    if (isCoordInBounds(upperRight2) && isCoordInBounds(lowerLeft)) {
                        PenteConfigurations config2 = new PenteConfigurations();


                        if (turnsToMove(player.color, scenario) == 0) {
                            config2.priority = 3;
                            if (originalScenario.getActivePlayer().color == player.color) {
                                config2.eval = 10;
                            } else {
                                config2.eval = -10;
                            }
                            if (scenario.numPlayers == 2) {
                                config2.priority = 7;
                                if (originalScenario.getActivePlayer().color == player.color) {
                                    config2.eval = 2;
                                } else {
                                    config2.eval = -2;
                                }
                            }
                        }

                        if (turnsToMove(player.color, scenario) == 1) {
                            config2.priority = 4;
                            if (originalScenario.getActivePlayer().color == player.color) {
                                config2.eval = 8;
                            } else {
                                config2.eval = -8;
                            }
                            if (scenario.numPlayers == 2) {
                                config2.priority = 8;
                                if (originalScenario.getActivePlayer().color == player.color) {
                                    config2.eval = 2;
                                } else {
                                    config2.eval = -2;
                                }
                            }
                        }

                        if (turnsToMove(player.color, scenario) == 2) {
                            config2.priority = 5;
                            if (originalScenario.getActivePlayer().color == player.color) {
                                config2.eval = 6;
                            } else {
                                config2.eval = -6;
                            }
                        }

                        if (turnsToMove(player.color, scenario) == 3) {
                            config2.priority = 6;
                            if (originalScenario.getActivePlayer().color == player.color) {
                                config2.eval = 4;
                            } else {
                                config2.eval = -4;
                            }
                        }

                        config2.counterMoves.add(lowerLeft);
                        config2.counterMoves.add(upperRight);
                        config2.counterMoves.add(upperRight3);
                        configsList.add(config2);
                    }
                }
            }
        }

        // Same split-two test along the row, with gap (6, 7) and far stone (6, 8). The bounds test
        // here covers right2 and left.
        if ((isNoOneOnCoord(right, scenario) && isCoordInPlayerMoves(player, right2))) {
            if (!(isCoordInPlayerMoves(player, right3) || isCoordInPlayerMoves(player, left))) {
                if (!(isCoordInOpponMoves(scenario, player, right3) || isCoordInOpponMoves(scenario, player, left))) {
                    if (isCoordInBounds(right2) && isCoordInBounds(left)) {
                        PenteConfigurations config3 = new PenteConfigurations();


                        if (turnsToMove(player.color, scenario) == 0) {
                            config3.priority = 3;
                            if (originalScenario.getActivePlayer().color == player.color) {
                                config3.eval = 10;
                            } else {
                                config3.eval = -10;
                            }
                            if (scenario.numPlayers == 2) {
                                config3.priority = 7;
                                if (originalScenario.getActivePlayer().color == player.color) {
                                    config3.eval = 2;
                                } else {
                                    config3.eval = -2;
                                }
                            }
                        }

                        if (turnsToMove(player.color, scenario) == 1) {
                            config3.priority = 4;
                            if (originalScenario.getActivePlayer().color == player.color) {
                                config3.eval = 8;
                            } else {
                                config3.eval = -8;
                            }
                            if (scenario.numPlayers == 2) {
                                config3.priority = 8;
                                if (originalScenario.getActivePlayer().color == player.color) {
                                    config3.eval = 2;
                                } else {
                                    config3.eval = -2;
                                }
                            }
                        }

                        if (turnsToMove(player.color, scenario) == 2) {
                            config3.priority = 5;
                            if (originalScenario.getActivePlayer().color == player.color) {
                                config3.eval = 6;
                            } else {
                                config3.eval = -6;
                            }
                        }

                        if (turnsToMove(player.color, scenario) == 3) {
                            config3.priority = 6;
                            if (originalScenario.getActivePlayer().color == player.color) {
                                config3.eval = 4;
                            } else {
                                config3.eval = -4;
                            }
                        }

                        config3.counterMoves.add(left);
                        config3.counterMoves.add(right);
                        config3.counterMoves.add(right3);
                        configsList.add(config3);
                    }
                }
            }
        }

        // Same split-two test on the down-right diagonal, with gap (7, 7) and far stone (8, 8).
        // The bounds test here covers lowerRight2 and upperLeft.
        if ((isNoOneOnCoord(lowerRight, scenario) && isCoordInPlayerMoves(player, lowerRight2))) {
            if (!(isCoordInPlayerMoves(player, lowerRight3) || isCoordInPlayerMoves(player, upperLeft))) {
                if (!(isCoordInOpponMoves(scenario, player, lowerRight3) || isCoordInOpponMoves(scenario, player, upperLeft))) {
                    if (isCoordInBounds(lowerRight2) && isCoordInBounds(upperLeft)) {
                        PenteConfigurations config4 = new PenteConfigurations();


                        if (turnsToMove(player.color, scenario) == 0) {
                            config4.priority = 3;
                            if (originalScenario.getActivePlayer().color == player.color) {
                                config4.eval = 10;
                            } else {
                                config4.eval = -10;
                            }
                            if (scenario.numPlayers == 2) {
                                config4.priority = 7;
                                if (originalScenario.getActivePlayer().color == player.color) {
                                    config4.eval = 2;
                                } else {
                                    config4.eval = -2;
                                }
                            }
                        }

                        if (turnsToMove(player.color, scenario) == 1) {
                            config4.priority = 4;
                            if (originalScenario.getActivePlayer().color == player.color) {
                                config4.eval = 8;
                            } else {
                                config4.eval = -8;
                            }
                            if (scenario.numPlayers == 2) {
                                config4.priority = 8;
                                if (originalScenario.getActivePlayer().color == player.color) {
                                    config4.eval = 2;
                                } else {
                                    config4.eval = -2;
                                }
                            }
                        }

                        if (turnsToMove(player.color, scenario) == 2) {
                            config4.priority = 5;
                            if (originalScenario.getActivePlayer().color == player.color) {
                                config4.eval = 6;
                            } else {
                                config4.eval = -6;
                            }
                        }

                        if (turnsToMove(player.color, scenario) == 3) {
                            config4.priority = 6;
                            if (originalScenario.getActivePlayer().color == player.color) {
                                config4.eval = 4;
                            } else {
                                config4.eval = -4;
                            }
                        }

                        config4.counterMoves.add(upperLeft);
                        config4.counterMoves.add(lowerRight);
                        config4.counterMoves.add(lowerRight3);
                        configsList.add(config4);
                    }
                }
            }
        }
        return configsList;
    }

    /**
     * Finds a pair open to capture: coord and its forward neighbour are the player's, one square
     * flanking the pair holds an opponent's move, and the square on the other side is empty and on
     * the board. Scores weigh whether the flanking opponent moves before the pair's owner, whether
     * the searcher is that opponent or someone else, and whether the opponent's capture total
     * equals 8, or 13 under Keryo rules. Counter moves are both flanking squares.
     */
    public ArrayList<PenteConfigurations> findMultiPlayerConfig7(int[] coord, Pente scenario, PentePlayer player) {
        ArrayList<PenteConfigurations> configsList = new ArrayList<PenteConfigurations>();
        int[] upper = new int[]{coord[0] - 1, coord[1]};
        int[] upper2 = new int[]{coord[0] - 2, coord[1]};
        int[] upper3 = new int[]{coord[0] - 3, coord[1]};
        int[] upperRight = new int[]{coord[0] - 1, coord[1] + 1};
        int[] upperRight2 = new int[]{coord[0] - 2, coord[1] + 2};
        int[] upperRight3 = new int[]{coord[0] - 3, coord[1] + 3};
        int[] right = new int[]{coord[0], coord[1] + 1};
        int[] right2 = new int[]{coord[0], coord[1] + 2};
        int[] right3 = new int[]{coord[0], coord[1] + 3};
        int[] lowerRight = new int[]{coord[0] + 1, coord[1] + 1};
        int[] lowerRight2 = new int[]{coord[0] + 2, coord[1] + 2};
        int[] lowerRight3 = new int[]{coord[0] + 3, coord[1] + 3};
        int[] lower = new int[]{coord[0] + 1, coord[1]};
        int[] lowerLeft = new int[]{coord[0] + 1, coord[1] - 1};
        int[] left = new int[]{coord[0], coord[1] - 1};
        int[] upperLeft = new int[]{coord[0] - 1, coord[1] - 1};
        int opponPlayerColor;
        int[] opponCoord;

        // Pair of the player's pieces flanked on one side by an opponent, with the other side open: capture threat.
        if (isCoordInPlayerMoves(player, upper) && (((isCoordInOpponMoves(scenario, player, upper2) && isNoOneOnCoord(lower, scenario)) && isCoordInBounds(lower)) ||
                ((isCoordInOpponMoves(scenario, player, lower) && isNoOneOnCoord(upper2, scenario)) && isCoordInBounds(upper2)))) {
            PenteConfigurations config1 = new PenteConfigurations();
            // With the open square empty, getOccupiedCoord returns the opponent's square, and the
            // colour read below belongs to the flanking player.
            opponCoord = (getOccupiedCoord(scenario, lower, upper2));
            opponPlayerColor = scenario.gameBoard[opponCoord[0]][opponCoord[1]];
            // The opponent moves first and so could capture. The searcher as that opponent gets
            // +15 at priority 1 when the capture total matches (+20 with two players), and +6 at
            // priority 3 otherwise (+10 at priority 4 with two players).
            if (turnsToMove(opponPlayerColor, scenario) < turnsToMove(player.color, scenario)) {
                if (originalScenario.getActivePlayer().color == opponPlayerColor) {
                        if (((scenario.isKeryoRules == false) && (scenario.getPlayerOfColor(opponPlayerColor).totalCaptures == 8)) ||
                            ((scenario.isKeryoRules) && (scenario.getPlayerOfColor(opponPlayerColor).totalCaptures == 13))) {
                        config1.eval = 15;
                        config1.priority = 1;
                        if (scenario.numPlayers == 2){
                            config1.eval = 20;
                        }
                    } else {
                        config1.eval = 6;
                        config1.priority = 3;
                        if (scenario.numPlayers == 2){
                            config1.eval = 10;
                            config1.priority = 4;
                        }
                    }
                } else {
                    if (((scenario.isKeryoRules == false) && (scenario.getPlayerOfColor(opponPlayerColor).totalCaptures == 8)) ||
                            ((scenario.isKeryoRules) && (scenario.getPlayerOfColor(opponPlayerColor).totalCaptures == 13))) {
                        config1.eval = -15;
                        config1.priority = 1;
                        if (scenario.numPlayers == 2){
                            config1.eval = -20;
                            config1.priority = 1;
                        }
                    } else {
                        config1.eval = -6;
                        config1.priority = 3;
                        if (scenario.numPlayers == 2){
                            config1.eval = -10;
                            config1.priority = 4;
                        }
                    }
                }
            }
            // The owner moves first. The searcher as owner gets +6 at priority 1 when the capture
            // total matches and +6 at priority 3 otherwise. Two players instead give -5 at
            // priority 2 or -2 at priority 5, and any other searcher gets the opposite signs.
            if (turnsToMove(opponPlayerColor, scenario) > turnsToMove(player.color, scenario)) {
                if (originalScenario.getActivePlayer().color == player.color) {
                        if (((scenario.isKeryoRules == false) && (scenario.getPlayerOfColor(opponPlayerColor).totalCaptures == 8)) ||
                            ((scenario.isKeryoRules) && (scenario.getPlayerOfColor(opponPlayerColor).totalCaptures == 13))) {
                        config1.eval = 6;
                        config1.priority = 1;
                        if (scenario.numPlayers == 2){
                            config1.eval = -5;
                            config1.priority = 2;
                        }
                    } else {
                        config1.eval = 6;
                        config1.priority = 3;
                        if (scenario.numPlayers == 2){
                            config1.eval = -2;
                            config1.priority = 5;
                        }
                    }
                } else {
                    if (((scenario.isKeryoRules == false) && (scenario.getPlayerOfColor(opponPlayerColor).totalCaptures == 8)) ||
                            ((scenario.isKeryoRules) && (scenario.getPlayerOfColor(opponPlayerColor).totalCaptures == 13))) {
                        config1.eval = -6;
                        config1.priority = 1;
                        if (scenario.numPlayers == 2){
                            config1.eval = 5;
                            config1.priority = 2;
                        }
                    } else {
                        config1.eval = -6;
                        config1.priority = 3;
                        if (scenario.numPlayers == 2){
                            config1.eval = 2;
                            config1.priority = 5;
                        }
                    }
                }
            }

            // Under no-captures rules the pattern is kept but neutralised at priority 8 with eval
            // 0. With more than two players only six levels are read, so it never reaches the
            // queue, and two-player games skip this detector under those rules.
            if (scenario.isNoCapturesRules){
                config1.priority=8;
                config1.eval=0;
            }
            // Counter moves for a stone at (6, 6) are (7, 6) and (4, 6); the one holding the
            // opponent is dropped by generateMovesQueue.
            config1.counterMoves.add(lower);
            config1.counterMoves.add(upper2);
            configsList.add(config1);
        }

        // Same capture test on the up-right diagonal, with flanks lowerLeft and upperRight2, (7,
        // 5) and (4, 8) for a stone at (6, 6).
        if (isCoordInPlayerMoves(player, upperRight) && (((isCoordInOpponMoves(scenario, player, upperRight2) && isNoOneOnCoord(lowerLeft, scenario)) && isCoordInBounds(lowerLeft)) ||
                ((isCoordInOpponMoves(scenario, player, lowerLeft) && isNoOneOnCoord(upperRight2, scenario)) && isCoordInBounds(upperRight2)))) {
            PenteConfigurations config2 = new PenteConfigurations();
            opponCoord = (getOccupiedCoord(scenario, lowerLeft, upperRight2));
            opponPlayerColor = scenario.gameBoard[opponCoord[0]][opponCoord[1]];
            if (turnsToMove(opponPlayerColor, scenario) < turnsToMove(player.color, scenario)) {
                if (originalScenario.getActivePlayer().color == opponPlayerColor) {
                    if (((scenario.isKeryoRules == false) && (scenario.getPlayerOfColor(opponPlayerColor).totalCaptures == 8)) ||
                            ((scenario.isKeryoRules) && (scenario.getPlayerOfColor(opponPlayerColor).totalCaptures == 13))) {
                        config2.eval = 15;
                        config2.priority = 1;
                        if (scenario.numPlayers == 2){
                            config2.eval = 20;
                        }
                    } else {
                        config2.eval = 6;
                        config2.priority = 3;
                        if (scenario.numPlayers == 2){
                            config2.eval = 10;
                            config2.priority = 4;
                        }
                    }
                } else {
                    if (((scenario.isKeryoRules == false) && (scenario.getPlayerOfColor(opponPlayerColor).totalCaptures == 8)) ||
                            ((scenario.isKeryoRules) && (scenario.getPlayerOfColor(opponPlayerColor).totalCaptures == 13))) {
                        config2.eval = -15;
                        config2.priority = 1;
                        if (scenario.numPlayers == 2){
                            config2.eval = -20;
                            config2.priority = 1;
                        }
                    } else {
                        config2.eval = -6;
                        config2.priority = 3;
                        if (scenario.numPlayers == 2){
                            config2.eval = -10;
                            config2.priority = 4;
                        }
                    }
                }
            }
            if (turnsToMove(opponPlayerColor, scenario) > turnsToMove(player.color, scenario)) {
                if (originalScenario.getActivePlayer().color == player.color) {
                    if (((scenario.isKeryoRules == false) && (scenario.getPlayerOfColor(opponPlayerColor).totalCaptures == 8)) ||
                            ((scenario.isKeryoRules) && (scenario.getPlayerOfColor(opponPlayerColor).totalCaptures == 13))) {
                        config2.eval = 6;
                        config2.priority = 1;
                        if (scenario.numPlayers == 2){
                            config2.eval = -5;
                            config2.priority = 2;
                        }
                    } else {
                        config2.eval = 6;
                        config2.priority = 3;
                        if (scenario.numPlayers == 2){
                            config2.eval = -2;
                            config2.priority = 5;
                        }
                    }
                } else {
                    if (((scenario.isKeryoRules == false) && (scenario.getPlayerOfColor(opponPlayerColor).totalCaptures == 8)) ||
                            ((scenario.isKeryoRules) && (scenario.getPlayerOfColor(opponPlayerColor).totalCaptures == 13))) {
                        config2.eval = -6;
                        config2.priority = 1;
                        if (scenario.numPlayers == 2){
                            config2.eval = 5;
                            config2.priority = 2;
                        }
                    } else {
                        config2.eval = -6;
                        config2.priority = 3;
                        if (scenario.numPlayers == 2){
                            config2.eval = 2;
                            config2.priority = 5;
                        }
                    }
                }
            }

            if (scenario.isNoCapturesRules){
                config2.priority=8;
                config2.eval=0;
            }
            config2.counterMoves.add(lowerLeft);
            config2.counterMoves.add(upperRight2);
            configsList.add(config2);
        }

        // Same capture test along the row, with flanks left and right2, (6, 5) and (6, 8).
        if (isCoordInPlayerMoves(player, right) && (((isCoordInOpponMoves(scenario, player, right2) && isNoOneOnCoord(left, scenario)) && isCoordInBounds(left)) ||
                ((isCoordInOpponMoves(scenario, player, left) && isNoOneOnCoord(right2, scenario)) && isCoordInBounds(right2)))) {
            PenteConfigurations config3 = new PenteConfigurations();
            opponCoord = (getOccupiedCoord(scenario, left, right2));
            opponPlayerColor = scenario.gameBoard[opponCoord[0]][opponCoord[1]];
            if (turnsToMove(opponPlayerColor, scenario) < turnsToMove(player.color, scenario)) {
                if (originalScenario.getActivePlayer().color == opponPlayerColor) {
                    if (((scenario.isKeryoRules == false) && (scenario.getPlayerOfColor(opponPlayerColor).totalCaptures == 8)) ||
                            ((scenario.isKeryoRules) && (scenario.getPlayerOfColor(opponPlayerColor).totalCaptures == 13))) {
                        config3.eval = 15;
                        config3.priority = 1;
                        if (scenario.numPlayers == 2){
                            config3.eval = 20;
                        }
                    } else {
                        config3.eval = 6;
                        config3.priority = 3;
                        if (scenario.numPlayers == 2){
                            config3.eval = 10;
                            config3.priority = 4;
                        }
                    }
                } else {
                    if (((scenario.isKeryoRules == false) && (scenario.getPlayerOfColor(opponPlayerColor).totalCaptures == 8)) ||
                            ((scenario.isKeryoRules) && (scenario.getPlayerOfColor(opponPlayerColor).totalCaptures == 13))) {
                        config3.eval = -15;
                        config3.priority = 1;
                        if (scenario.numPlayers == 2){
                            config3.eval = -20;
                            config3.priority = 1;
                        }
                    } else {
                        config3.eval = -6;
                        config3.priority = 3;
                        if (scenario.numPlayers == 2){
                            config3.eval = -10;
                            config3.priority = 4;
                        }
                    }
                }
            }
            if (turnsToMove(opponPlayerColor, scenario) > turnsToMove(player.color, scenario)) {
                if (originalScenario.getActivePlayer().color == player.color) {
                    if (((scenario.isKeryoRules == false) && (scenario.getPlayerOfColor(opponPlayerColor).totalCaptures == 8)) ||
                            ((scenario.isKeryoRules) && (scenario.getPlayerOfColor(opponPlayerColor).totalCaptures == 13))) {
                        config3.eval = 6;
                        config3.priority = 1;
                        if (scenario.numPlayers == 2){
                            config3.eval = -5;
                            config3.priority = 2;
                        }
                    } else {
                        config3.eval = 6;
                        config3.priority = 3;
                        if (scenario.numPlayers == 2){
                            config3.eval = -2;
                            config3.priority = 5;
                        }
                    }
                } else {
                    if (((scenario.isKeryoRules == false) && (scenario.getPlayerOfColor(opponPlayerColor).totalCaptures == 8)) ||
                            ((scenario.isKeryoRules) && (scenario.getPlayerOfColor(opponPlayerColor).totalCaptures == 13))) {
                        config3.eval = -6;
                        config3.priority = 1;
                        if (scenario.numPlayers == 2){
                            config3.eval = 5;
                            config3.priority = 2;
                        }
                    } else {
                        config3.eval = -6;
                        config3.priority = 3;
                        if (scenario.numPlayers == 2){
                            config3.eval = 2;
                            config3.priority = 5;
                        }
                    }
                }
            }

            if (scenario.isNoCapturesRules){
                config3.priority=8;
                config3.eval=0;
            }
            config3.counterMoves.add(left);
            config3.counterMoves.add(right2);
            configsList.add(config3);
        }

        // Same capture test on the down-right diagonal, with flanks upperLeft and lowerRight2, (5,
        // 5) and (8, 8).
        if (isCoordInPlayerMoves(player, lowerRight) && (((isCoordInOpponMoves(scenario, player, lowerRight2) && isNoOneOnCoord(upperLeft, scenario)) && isCoordInBounds(upperLeft)) ||
                ((isCoordInOpponMoves(scenario, player, upperLeft) && isNoOneOnCoord(lowerRight2, scenario)) && isCoordInBounds(lowerRight2)))) {
            PenteConfigurations config4 = new PenteConfigurations();
            opponCoord = (getOccupiedCoord(scenario, upperLeft, lowerRight2));
            opponPlayerColor = scenario.gameBoard[opponCoord[0]][opponCoord[1]];
            if (turnsToMove(opponPlayerColor, scenario) < turnsToMove(player.color, scenario)) {
                if (originalScenario.getActivePlayer().color == opponPlayerColor) {
                    if (((scenario.isKeryoRules == false) && (scenario.getPlayerOfColor(opponPlayerColor).totalCaptures == 8)) ||
                            ((scenario.isKeryoRules) && (scenario.getPlayerOfColor(opponPlayerColor).totalCaptures == 13))) {
                        config4.eval = 15;
                        config4.priority = 1;
                        if (scenario.numPlayers == 2){
                            config4.eval = 20;
                        }
                    } else {
                        config4.eval = 6;
                        config4.priority = 3;
                        if (scenario.numPlayers == 2){
                            config4.eval = 10;
                            config4.priority = 4;
                        }
                    }
                } else {
                    if (((scenario.isKeryoRules == false) && (scenario.getPlayerOfColor(opponPlayerColor).totalCaptures == 8)) ||
                            ((scenario.isKeryoRules) && (scenario.getPlayerOfColor(opponPlayerColor).totalCaptures == 13))) {
                        config4.eval = -15;
                        config4.priority = 1;
                        if (scenario.numPlayers == 2){
                            config4.eval = -20;
                            config4.priority = 1;
                        }
                    } else {
                        config4.eval = -6;
                        config4.priority = 3;
                        if (scenario.numPlayers == 2){
                            config4.eval = -10;
                            config4.priority = 4;
                        }
                    }
                }
            }
            if (turnsToMove(opponPlayerColor, scenario) > turnsToMove(player.color, scenario)) {
                if (originalScenario.getActivePlayer().color == player.color) {
                    if (((scenario.isKeryoRules == false) && (scenario.getPlayerOfColor(opponPlayerColor).totalCaptures == 8)) ||
                            ((scenario.isKeryoRules) && (scenario.getPlayerOfColor(opponPlayerColor).totalCaptures == 13))) {
                        config4.eval = 6;
                        config4.priority = 1;
                        if (scenario.numPlayers == 2){
                            config4.eval = -5;
                            config4.priority = 2;
                        }
                    } else {
                        config4.eval = 6;
                        config4.priority = 3;
                        if (scenario.numPlayers == 2){
                            config4.eval = -2;
                            config4.priority = 5;
                        }
                    }
                } else {
                    if (((scenario.isKeryoRules == false) && (scenario.getPlayerOfColor(opponPlayerColor).totalCaptures == 8)) ||
                            ((scenario.isKeryoRules) && (scenario.getPlayerOfColor(opponPlayerColor).totalCaptures == 13))) {
                        config4.eval = -6;
                        config4.priority = 1;
                        if (scenario.numPlayers == 2){
                            config4.eval = 5;
                            config4.priority = 2;
                        }
                    } else {
                        config4.eval = -6;
                        config4.priority = 3;
                        if (scenario.numPlayers == 2){
                            config4.eval = 2;
                            config4.priority = 5;
                        }
                    }
                }
            }

            if (scenario.isNoCapturesRules){
                config4.priority=8;
                config4.eval=0;
            }
            config4.counterMoves.add(upperLeft);
            config4.counterMoves.add(lowerRight2);
            configsList.add(config4);
        }
        return configsList;
    }

    /**
     * Finds three of the player's stones within four squares with one gap, starting at coord. The
     * far stone sits three squares on, and exactly one of the two middle squares holds the
     * player's stone while the other is empty. Neither the square behind coord nor the one past
     * the far stone may be the player's, but the ends are not checked for opponents or bounds.
     * Counter moves are the two middle squares, and only the empty one can enter the queue.
     */
    public ArrayList<PenteConfigurations> findMultiPlayerConfig8(int[] coord, Pente scenario, PentePlayer player) {
        ArrayList<PenteConfigurations> configsList = new ArrayList<PenteConfigurations>();
        int[] upper = new int[]{coord[0] - 1, coord[1]};
        int[] upper2 = new int[]{coord[0] - 2, coord[1]};
        int[] upper3 = new int[]{coord[0] - 3, coord[1]};
        int[] upper4 = new int[]{coord[0] - 4, coord[1]};
        int[] upperRight = new int[]{coord[0] - 1, coord[1] + 1};
        int[] upperRight2 = new int[]{coord[0] - 2, coord[1] + 2};
        int[] upperRight3 = new int[]{coord[0] - 3, coord[1] + 3};
        int[] upperRight4 = new int[]{coord[0] - 4, coord[1] + 4};
        int[] right = new int[]{coord[0], coord[1] + 1};
        int[] right2 = new int[]{coord[0], coord[1] + 2};
        int[] right3 = new int[]{coord[0], coord[1] + 3};
        int[] right4 = new int[]{coord[0], coord[1] + 4};
        int[] lowerRight = new int[]{coord[0] + 1, coord[1] + 1};
        int[] lowerRight2 = new int[]{coord[0] + 2, coord[1] + 2};
        int[] lowerRight3 = new int[]{coord[0] + 3, coord[1] + 3};
        int[] lowerRight4 = new int[]{coord[0] + 4, coord[1] + 4};
        int[] lower = new int[]{coord[0] + 1, coord[1]};
        int[] lowerLeft = new int[]{coord[0] + 1, coord[1] - 1};
        int[] left = new int[]{coord[0], coord[1] - 1};
        int[] upperLeft = new int[]{coord[0] - 1, coord[1] - 1};

        // Three of the player's pieces within four spaces, with one gap.
        if (((isNoOneOnCoord(upper, scenario) && isCoordInPlayerMoves(player, upper2)) ||
                (isNoOneOnCoord(upper2, scenario) && isCoordInPlayerMoves(player, upper))) && isCoordInPlayerMoves(player, upper3)) {
            // No own stone just outside either end, so the span holds exactly these three.
            if (!(isCoordInPlayerMoves(player, lower) || isCoordInPlayerMoves(player, upper4))) {
                PenteConfigurations config1 = new PenteConfigurations();

                // Owner to move now: priority 1 and ±20, or priority 3 and ±8 with two players.
                if (turnsToMove(player.color, scenario) == 0) {
                    config1.priority = 1;
                    if (originalScenario.getActivePlayer().color == player.color) {
                        config1.eval = 20;
                    } else {
                        config1.eval = -20;
                    }
                    if (scenario.numPlayers == 2) {
                        config1.priority = 3;
                        if (originalScenario.getActivePlayer().color == player.color) {
                            config1.eval = 8;
                        } else {
                            config1.eval = -8;
                        }
                    }
                }

                // One turn away: priority 2 and ±10, or priority 3 and ±8 with two players.
                if (turnsToMove(player.color, scenario) == 1) {
                    config1.priority = 2;
                    if (originalScenario.getActivePlayer().color == player.color) {
                        config1.eval = 10;
                    } else {
                        config1.eval = -10;
                    }
                    if (scenario.numPlayers == 2) {
                        config1.priority = 3;
                        if (originalScenario.getActivePlayer().color == player.color) {
                            config1.eval = 8;
                        } else {
                            config1.eval = -8;
                        }
                    }
                }

                // Two and three turns away: priorities 3 and 4 with eval 0, so these only shape
                // the moves queue.
                if (turnsToMove(player.color, scenario) == 2) {
                    config1.priority = 3;
                    if (originalScenario.getActivePlayer().color == player.color) {
                        config1.eval = 0;
                    } else {
                        config1.eval = 0;
                    }
                }

                if (turnsToMove(player.color, scenario) == 3) {
                    config1.priority = 4;
                    if (originalScenario.getActivePlayer().color == player.color) {
                        config1.eval = 0;
                    } else {
                        config1.eval = 0;
                    }
                }

                // For a stone at (6, 6) the middle squares are (5, 6) and (4, 6).
                config1.counterMoves.add(upper);
                config1.counterMoves.add(upper2);
                configsList.add(config1);
            }
        }

        // Same test on the up-right diagonal, with far stone (3, 9) and middle squares (5, 7) and
        // (4, 8) for a stone at (6, 6).
        if (((isNoOneOnCoord(upperRight, scenario) && isCoordInPlayerMoves(player, upperRight2)) ||
                (isNoOneOnCoord(upperRight2, scenario) && isCoordInPlayerMoves(player, upperRight))) && isCoordInPlayerMoves(player, upperRight3)) {
            if (!(isCoordInPlayerMoves(player, lowerLeft) || isCoordInPlayerMoves(player, upperRight4))) {
                PenteConfigurations config2 = new PenteConfigurations();

                if (turnsToMove(player.color, scenario) == 0) {
                    config2.priority = 1;
                    if (originalScenario.getActivePlayer().color == player.color) {
                        config2.eval = 20;
                    } else {
                        config2.eval = -20;
                    }
                    if (scenario.numPlayers == 2) {
                        config2.priority = 3;
                        if (originalScenario.getActivePlayer().color == player.color) {
                            config2.eval = 8;
                        } else {
                            config2.eval = -8;
                        }
                    }
                }

                if (turnsToMove(player.color, scenario) == 1) {
                    config2.priority = 2;
                    if (originalScenario.getActivePlayer().color == player.color) {
                        config2.eval = 10;
                    } else {
                        config2.eval = -10;
                    }
                    if (scenario.numPlayers == 2) {
                        config2.priority = 3;
                        if (originalScenario.getActivePlayer().color == player.color) {
                            config2.eval = 8;
                        } else {
                            config2.eval = -8;
                        }
                    }
                }

                if (turnsToMove(player.color, scenario) == 2) {
                    config2.priority = 3;
                    if (originalScenario.getActivePlayer().color == player.color) {
                        config2.eval = 0;
                    } else {
                        config2.eval = 0;
                    }
                }

                if (turnsToMove(player.color, scenario) == 3) {
                    config2.priority = 4;
                    if (originalScenario.getActivePlayer().color == player.color) {
                        config2.eval = 0;
                    } else {
                        config2.eval = 0;
                    }
                }

                config2.counterMoves.add(upperRight);
                config2.counterMoves.add(upperRight2);
                configsList.add(config2);
            }
        }

        // Same test along the row, with far stone (6, 9) and middle squares (6, 7) and (6, 8).
        if (((isNoOneOnCoord(right, scenario) && isCoordInPlayerMoves(player, right2)) ||
                (isNoOneOnCoord(right2, scenario) && isCoordInPlayerMoves(player, right))) && isCoordInPlayerMoves(player, right3)) {
            if (!(isCoordInPlayerMoves(player, left) || isCoordInPlayerMoves(player, right4))) {
                PenteConfigurations config3 = new PenteConfigurations();

                if (turnsToMove(player.color, scenario) == 0) {
                    config3.priority = 1;
                    if (originalScenario.getActivePlayer().color == player.color) {
                        config3.eval = 20;
                    } else {
                        config3.eval = -20;
                    }
                    if (scenario.numPlayers == 2) {
                        config3.priority = 3;
                        if (originalScenario.getActivePlayer().color == player.color) {
                            config3.eval = 8;
                        } else {
                            config3.eval = -8;
                        }
                    }
                }

                if (turnsToMove(player.color, scenario) == 1) {
                    config3.priority = 2;
                    if (originalScenario.getActivePlayer().color == player.color) {
                        config3.eval = 10;
                    } else {
                        config3.eval = -10;
                    }
                    if (scenario.numPlayers == 2) {
                        config3.priority = 3;
                        if (originalScenario.getActivePlayer().color == player.color) {
                            config3.eval = 8;
                        } else {
                            config3.eval = -8;
                        }
                    }
                }

                if (turnsToMove(player.color, scenario) == 2) {
                    config3.priority = 3;
                    if (originalScenario.getActivePlayer().color == player.color) {
                        config3.eval = 0;
                    } else {
                        config3.eval = 0;
                    }
                }

                if (turnsToMove(player.color, scenario) == 3) {
                    config3.priority = 4;
                    if (originalScenario.getActivePlayer().color == player.color) {
                        config3.eval = 0;
                    } else {
                        config3.eval = 0;
                    }
                }

                config3.counterMoves.add(right);
                config3.counterMoves.add(right2);
                configsList.add(config3);
            }
        }

        // Same test on the down-right diagonal, with far stone (9, 9) and middle squares (7, 7)
        // and (8, 8).
        if (((isNoOneOnCoord(lowerRight, scenario) && isCoordInPlayerMoves(player, lowerRight2)) ||
                (isNoOneOnCoord(lowerRight2, scenario) && isCoordInPlayerMoves(player, lowerRight))) && isCoordInPlayerMoves(player, lowerRight3)) {
            if (!(isCoordInPlayerMoves(player, upperLeft) || isCoordInPlayerMoves(player, lowerRight4))) {
                PenteConfigurations config4 = new PenteConfigurations();

                if (turnsToMove(player.color, scenario) == 0) {
                    config4.priority = 1;
                    if (originalScenario.getActivePlayer().color == player.color) {
                        config4.eval = 20;
                    } else {
                        config4.eval = -20;
                    }
                    if (scenario.numPlayers == 2) {
                        config4.priority = 3;
                        if (originalScenario.getActivePlayer().color == player.color) {
                            config4.eval = 8;
                        } else {
                            config4.eval = -8;
                        }
                    }
                }

                if (turnsToMove(player.color, scenario) == 1) {
                    config4.priority = 2;
                    if (originalScenario.getActivePlayer().color == player.color) {
                        config4.eval = 10;
                    } else {
                        config4.eval = -10;
                    }
                    if (scenario.numPlayers == 2) {
                        config4.priority = 3;
                        if (originalScenario.getActivePlayer().color == player.color) {
                            config4.eval = 8;
                        } else {
                            config4.eval = -8;
                        }
                    }
                }

                if (turnsToMove(player.color, scenario) == 2) {
                    config4.priority = 3;
                    if (originalScenario.getActivePlayer().color == player.color) {
                        config4.eval = 0;
                    } else {
                        config4.eval = 0;
                    }
                }

                if (turnsToMove(player.color, scenario) == 3) {
                    config4.priority = 4;
                    if (originalScenario.getActivePlayer().color == player.color) {
                        config4.eval = 0;
                    } else {
                        config4.eval = 0;
                    }
                }

                config4.counterMoves.add(lowerRight);
                config4.counterMoves.add(lowerRight2);
                configsList.add(config4);
            }
        }
        return configsList;
    }

    /**
     * Finds an open four from the board: coord and the next three squares forward are the
     * player's, and the squares at both ends hold no stone. isNoOneOnCoord is true off the board,
     * so a four against the edge also passes, and its off-board end is dropped from the moves
     * queue later. Only turn distances 0 and 1 are scored, at priority 1 or 3 with ±20.
     */
    public ArrayList<PenteConfigurations> findMultiPlayerConfig9(int[] coord, Pente scenario, PentePlayer player) {
        ArrayList<PenteConfigurations> configsList = new ArrayList<PenteConfigurations>();
        int[] upper = new int[]{coord[0] - 1, coord[1]};
        int[] upper2 = new int[]{coord[0] - 2, coord[1]};
        int[] upper3 = new int[]{coord[0] - 3, coord[1]};
        int[] upper4 = new int[]{coord[0] - 4, coord[1]};
        int[] upperRight = new int[]{coord[0] - 1, coord[1] + 1};
        int[] upperRight2 = new int[]{coord[0] - 2, coord[1] + 2};
        int[] upperRight3 = new int[]{coord[0] - 3, coord[1] + 3};
        int[] upperRight4 = new int[]{coord[0] - 4, coord[1] + 4};
        int[] right = new int[]{coord[0], coord[1] + 1};
        int[] right2 = new int[]{coord[0], coord[1] + 2};
        int[] right3 = new int[]{coord[0], coord[1] + 3};
        int[] right4 = new int[]{coord[0], coord[1] + 4};
        int[] lowerRight = new int[]{coord[0] + 1, coord[1] + 1};
        int[] lowerRight2 = new int[]{coord[0] + 2, coord[1] + 2};
        int[] lowerRight3 = new int[]{coord[0] + 3, coord[1] + 3};
        int[] lowerRight4 = new int[]{coord[0] + 4, coord[1] + 4};
        int[] lower = new int[]{coord[0] + 1, coord[1]};
        int[] lowerLeft = new int[]{coord[0] + 1, coord[1] - 1};
        int[] left = new int[]{coord[0], coord[1] - 1};
        int[] upperLeft = new int[]{coord[0] - 1, coord[1] - 1};

        // Four of the player's pieces in a row with both ends open.
        if (isPlayerOnCoord(scenario, player, upper) && isPlayerOnCoord(scenario, player, upper2)) {
            // Third forward stone, plus both end squares free of stones; for a stone at (6, 6) the
            // ends are (7, 6) and (2, 6).
            if (isPlayerOnCoord(scenario, player, upper3) && isNoOneOnCoord(lower, scenario) && isNoOneOnCoord(upper4, scenario)) {
                PenteConfigurations config1 = new PenteConfigurations();

                // Owner to move now: priority 1, ±20.
                if (turnsToMove(player.color, scenario) == 0) {
                    config1.priority = 1;
                    if (originalScenario.getActivePlayer().color == player.color) {
                        config1.eval = 20;
                    } else {
                        config1.eval = -20;
                    }
                }

                // One turn away: priority 3, so any priority 1 or 2 move elsewhere keeps these
                // counter moves out of the queue.
                if (turnsToMove(player.color, scenario) == 1) {
                    config1.priority = 3;
                    if (originalScenario.getActivePlayer().color == player.color) {
                        config1.eval = 20;
                    } else {
                        config1.eval = -20;
                    }
                }
                config1.counterMoves.add(lower);
                config1.counterMoves.add(upper4);
                configsList.add(config1);
            }
        }

        // Same open-four test on the up-right diagonal, with ends (7, 5) and (2, 10) for a stone
        // at (6, 6).
        if (isPlayerOnCoord(scenario, player, upperRight) && isPlayerOnCoord(scenario, player, upperRight2)) {
            if (isPlayerOnCoord(scenario, player, upperRight3) && isNoOneOnCoord(lowerLeft, scenario) && isNoOneOnCoord(upperRight4, scenario)) {
                PenteConfigurations config2 = new PenteConfigurations();

                if (turnsToMove(player.color, scenario) == 0) {
                    config2.priority = 1;
                    if (originalScenario.getActivePlayer().color == player.color) {
                        config2.eval = 20;
                    } else {
                        config2.eval = -20;
                    }
                }

                if (turnsToMove(player.color, scenario) == 1) {
                    config2.priority = 3;
                    if (originalScenario.getActivePlayer().color == player.color) {
                        config2.eval = 20;
                    } else {
                        config2.eval = -20;
                    }
                }
                config2.counterMoves.add(lowerLeft);
                config2.counterMoves.add(upperRight4);
                configsList.add(config2);
            }
        }

        // Same open-four test along the row, with ends (6, 5) and (6, 10).
        if (isPlayerOnCoord(scenario, player, right) && isPlayerOnCoord(scenario, player, right2)) {
            if (isPlayerOnCoord(scenario, player, right3) && isNoOneOnCoord(left, scenario) && isNoOneOnCoord(right4, scenario)) {
                PenteConfigurations config3 = new PenteConfigurations();

                if (turnsToMove(player.color, scenario) == 0) {
                    config3.priority = 1;
                    if (originalScenario.getActivePlayer().color == player.color) {
                        config3.eval = 20;
                    } else {
                        config3.eval = -20;
                    }
                }

                if (turnsToMove(player.color, scenario) == 1) {
                    config3.priority = 3;
                    if (originalScenario.getActivePlayer().color == player.color) {
                        config3.eval = 20;
                    } else {
                        config3.eval = -20;
                    }
                }
                config3.counterMoves.add(left);
                config3.counterMoves.add(right4);
                configsList.add(config3);
            }
        }

        // Same open-four test on the down-right diagonal, with ends (5, 5) and (10, 10).
        if (isPlayerOnCoord(scenario, player, lowerRight) && isPlayerOnCoord(scenario, player, lowerRight2)) {
            if (isPlayerOnCoord(scenario, player, lowerRight3) && isNoOneOnCoord(upperLeft, scenario) && isNoOneOnCoord(lowerRight4, scenario)) {
                PenteConfigurations config4 = new PenteConfigurations();

                if (turnsToMove(player.color, scenario) == 0) {
                    config4.priority = 1;
                    if (originalScenario.getActivePlayer().color == player.color) {
                        config4.eval = 20;
                    } else {
                        config4.eval = -20;
                    }
                }

                if (turnsToMove(player.color, scenario) == 1) {
                    config4.priority = 3;
                    if (originalScenario.getActivePlayer().color == player.color) {
                        config4.eval = 20;
                    } else {
                        config4.eval = -20;
                    }
                }
                config4.counterMoves.add(upperLeft);
                config4.counterMoves.add(lowerRight4);
                configsList.add(config4);
            }
        }
        return configsList;
    }

    /**
     * Finds a four with one end holding an opponent's move and the other end free of stones; as in
     * findMultiPlayerConfig9, an off-board end counts as free. It scores priority 1 and ±20 when
     * the owner moves now and priority 2 and ±10 one turn away. Both ends are offered as counter
     * moves.
     */
    public ArrayList<PenteConfigurations> findMultiPlayerConfig10(int[] coord, Pente scenario, PentePlayer player) {
        ArrayList<PenteConfigurations> configsList = new ArrayList<PenteConfigurations>();
        int[] upper = new int[]{coord[0] - 1, coord[1]};
        int[] upper2 = new int[]{coord[0] - 2, coord[1]};
        int[] upper3 = new int[]{coord[0] - 3, coord[1]};
        int[] upper4 = new int[]{coord[0] - 4, coord[1]};
        int[] upperRight = new int[]{coord[0] - 1, coord[1] + 1};
        int[] upperRight2 = new int[]{coord[0] - 2, coord[1] + 2};
        int[] upperRight3 = new int[]{coord[0] - 3, coord[1] + 3};
        int[] upperRight4 = new int[]{coord[0] - 4, coord[1] + 4};
        int[] right = new int[]{coord[0], coord[1] + 1};
        int[] right2 = new int[]{coord[0], coord[1] + 2};
        int[] right3 = new int[]{coord[0], coord[1] + 3};
        int[] right4 = new int[]{coord[0], coord[1] + 4};
        int[] lowerRight = new int[]{coord[0] + 1, coord[1] + 1};
        int[] lowerRight2 = new int[]{coord[0] + 2, coord[1] + 2};
        int[] lowerRight3 = new int[]{coord[0] + 3, coord[1] + 3};
        int[] lowerRight4 = new int[]{coord[0] + 4, coord[1] + 4};
        int[] lower = new int[]{coord[0] + 1, coord[1]};
        int[] lowerLeft = new int[]{coord[0] + 1, coord[1] - 1};
        int[] left = new int[]{coord[0], coord[1] - 1};
        int[] upperLeft = new int[]{coord[0] - 1, coord[1] - 1};

        // Four in a row with one end blocked by an opponent and one spot left open for 5-in-a-row.
        if (isPlayerOnCoord(scenario, player, upper) && isPlayerOnCoord(scenario, player, upper2)) {
            // One end holds an opponent's recorded move and the other is empty or off the board,
            // or the reverse; for a stone at (6, 6) the ends are (7, 6) and (2, 6).
            if (isPlayerOnCoord(scenario, player, upper3) &&
                    (((isNoOneOnCoord(lower, scenario) && isCoordInOpponMoves(scenario,player, upper4)) || (isNoOneOnCoord(upper4, scenario) && isCoordInOpponMoves(scenario,player, lower))))){
                PenteConfigurations config1 = new PenteConfigurations();

                if (turnsToMove(player.color, scenario) == 0) {
                    config1.priority = 1;
                    if (originalScenario.getActivePlayer().color == player.color) {
                        config1.eval = 20;
                    } else {
                        config1.eval = -20;
                    }
                }

                // One turn away: priority 2, ±10.
                if (turnsToMove(player.color, scenario) == 1) {
                    config1.priority = 2;
                    if (originalScenario.getActivePlayer().color == player.color) {
                        config1.eval = 10;
                    } else {
                        config1.eval = -10;
                    }
                }
                config1.counterMoves.add(lower);
                config1.counterMoves.add(upper4);
                configsList.add(config1);
            }
        }

        // Same test on the up-right diagonal, with ends lowerLeft and upperRight4.
        if (isPlayerOnCoord(scenario, player, upperRight) && isPlayerOnCoord(scenario, player, upperRight2)) {
            if (isPlayerOnCoord(scenario, player, upperRight3) &&
                    (((isNoOneOnCoord(lowerLeft, scenario) && isCoordInOpponMoves(scenario,player, upperRight4)) || (isNoOneOnCoord(upperRight4, scenario) && isCoordInOpponMoves(scenario,player, lowerLeft))))){
                PenteConfigurations config2 = new PenteConfigurations();

                if (turnsToMove(player.color, scenario) == 0) {
                    config2.priority = 1;
                    if (originalScenario.getActivePlayer().color == player.color) {
                        config2.eval = 20;
                    } else {
                        config2.eval = -20;
                    }
                }

                if (turnsToMove(player.color, scenario) == 1) {
                    config2.priority = 2;
                    if (originalScenario.getActivePlayer().color == player.color) {
                        config2.eval = 10;
                    } else {
                        config2.eval = -10;
                    }
                }
                config2.counterMoves.add(lowerLeft);
                config2.counterMoves.add(upperRight4);
                configsList.add(config2);
            }
        }

        // Same test along the row, with ends left and right4.
        if (isPlayerOnCoord(scenario, player, right) && isPlayerOnCoord(scenario, player, right2)) {
            if (isPlayerOnCoord(scenario, player, right3) &&
                    (((isNoOneOnCoord(left, scenario) && isCoordInOpponMoves(scenario,player, right4)) || (isNoOneOnCoord(right4, scenario) && isCoordInOpponMoves(scenario,player, left))))){
                PenteConfigurations config3 = new PenteConfigurations();

                if (turnsToMove(player.color, scenario) == 0) {
                    config3.priority = 1;
                    if (originalScenario.getActivePlayer().color == player.color) {
                        config3.eval = 20;
                    } else {
                        config3.eval = -20;
                    }
                }

                if (turnsToMove(player.color, scenario) == 1) {
                    config3.priority = 2;
                    if (originalScenario.getActivePlayer().color == player.color) {
                        config3.eval = 10;
                    } else {
                        config3.eval = -10;
                    }
                }
                config3.counterMoves.add(left);
                config3.counterMoves.add(right4);
                configsList.add(config3);
            }
        }

        // Same test on the down-right diagonal, with ends upperLeft and lowerRight4.
        if (isPlayerOnCoord(scenario, player, lowerRight) && isPlayerOnCoord(scenario, player, lowerRight2)) {
            if (isPlayerOnCoord(scenario, player, lowerRight3) &&
                    (((isNoOneOnCoord(upperLeft, scenario) && isCoordInOpponMoves(scenario,player, lowerRight4)) || (isNoOneOnCoord(lowerRight4, scenario) && isCoordInOpponMoves(scenario,player, upperLeft))))){
                PenteConfigurations config4 = new PenteConfigurations();

                if (turnsToMove(player.color, scenario) == 0) {
                    config4.priority = 1;
                    if (originalScenario.getActivePlayer().color == player.color) {
                        config4.eval = 20;
                    } else {
                        config4.eval = -20;
                    }
                }

                if (turnsToMove(player.color, scenario) == 1) {
                    config4.priority = 2;
                    if (originalScenario.getActivePlayer().color == player.color) {
                        config4.eval = 10;
                    } else {
                        config4.eval = -10;
                    }
                }
                config4.counterMoves.add(upperLeft);
                config4.counterMoves.add(lowerRight4);
                configsList.add(config4);
            }
        }
        return configsList;
    }

    /**
     * Finds four of the player's stones in five squares with the middle one empty: coord, the next
     * square, a gap, then two more. The single counter move is the gap, which would complete five.
     * It scores priority 1 and ±20 when the owner moves now; one turn away it keeps priority 2
     * with eval 0. No opponent or end checks are made.
     */
    public ArrayList<PenteConfigurations> findMultiPlayerConfig11(int[] coord, Pente scenario, PentePlayer player) {
        ArrayList<PenteConfigurations> configsList = new ArrayList<PenteConfigurations>();
        int[] upper = new int[]{coord[0] - 1, coord[1]};
        int[] upper2 = new int[]{coord[0] - 2, coord[1]};
        int[] upper3 = new int[]{coord[0] - 3, coord[1]};
        int[] upper4 = new int[]{coord[0] - 4, coord[1]};
        int[] upperRight = new int[]{coord[0] - 1, coord[1] + 1};
        int[] upperRight2 = new int[]{coord[0] - 2, coord[1] + 2};
        int[] upperRight3 = new int[]{coord[0] - 3, coord[1] + 3};
        int[] upperRight4 = new int[]{coord[0] - 4, coord[1] + 4};
        int[] right = new int[]{coord[0], coord[1] + 1};
        int[] right2 = new int[]{coord[0], coord[1] + 2};
        int[] right3 = new int[]{coord[0], coord[1] + 3};
        int[] right4 = new int[]{coord[0], coord[1] + 4};
        int[] lowerRight = new int[]{coord[0] + 1, coord[1] + 1};
        int[] lowerRight2 = new int[]{coord[0] + 2, coord[1] + 2};
        int[] lowerRight3 = new int[]{coord[0] + 3, coord[1] + 3};
        int[] lowerRight4 = new int[]{coord[0] + 4, coord[1] + 4};

        // Four of the player's pieces within five spaces, with the gap two spaces away.
        if (isPlayerOnCoord(scenario, player, upper) && isNoOneOnCoord(upper2, scenario)) {
            // The two stones beyond the gap; for a stone at (6, 6) these are (3, 6) and (2, 6),
            // and the gap is (4, 6).
            if (isPlayerOnCoord(scenario, player, upper3) && isPlayerOnCoord(scenario, player, upper4)) {
                    PenteConfigurations config1 = new PenteConfigurations();

                    if (turnsToMove(player.color, scenario) == 0) {
                        config1.priority = 1;
                        if (originalScenario.getActivePlayer().color == player.color) {
                            config1.eval = 20;
                        } else {
                            config1.eval = -20;
                        }
                    }

                    // One turn away: priority 2 with eval 0, so the gap still leads the moves
                    // queue without changing the score.
                    if (turnsToMove(player.color, scenario) == 1) {
                        config1.priority = 2;
                        if (originalScenario.getActivePlayer().color == player.color) {
                            config1.eval = 0;
                        } else {
                            config1.eval = 0;
                        }
                    }
                    config1.counterMoves.add(upper2);
                    configsList.add(config1);
            }
        }

        // Same test on the up-right diagonal, with gap (4, 8) for a stone at (6, 6).
        if (isPlayerOnCoord(scenario, player, upperRight) && isNoOneOnCoord(upperRight2, scenario)) {
            if (isPlayerOnCoord(scenario, player, upperRight3) && isPlayerOnCoord(scenario, player, upperRight4)) {
                PenteConfigurations config2 = new PenteConfigurations();

                if (turnsToMove(player.color, scenario) == 0) {
                    config2.priority = 1;
                    if (originalScenario.getActivePlayer().color == player.color) {
                        config2.eval = 20;
                    } else {
                        config2.eval = -20;
                    }
                }

                if (turnsToMove(player.color, scenario) == 1) {
                    config2.priority = 2;
                    if (originalScenario.getActivePlayer().color == player.color) {
                        config2.eval = 0;
                    } else {
                        config2.eval = 0;
                    }
                }
                config2.counterMoves.add(upperRight2);
                configsList.add(config2);
            }
        }

        // Same test along the row, with gap (6, 8).
        if (isPlayerOnCoord(scenario, player, right) && isNoOneOnCoord(right2, scenario)) {
            if (isPlayerOnCoord(scenario, player, right3) && isPlayerOnCoord(scenario, player, right4)) {
                PenteConfigurations config3 = new PenteConfigurations();

                if (turnsToMove(player.color, scenario) == 0) {
                    config3.priority = 1;
                    if (originalScenario.getActivePlayer().color == player.color) {
                        config3.eval = 20;
                    } else {
                        config3.eval = -20;
                    }
                }

                if (turnsToMove(player.color, scenario) == 1) {
                    config3.priority = 2;
                    if (originalScenario.getActivePlayer().color == player.color) {
                        config3.eval = 0;
                    } else {
                        config3.eval = 0;
                    }
                }
                config3.counterMoves.add(right2);
                configsList.add(config3);
            }
        }

        // Same test on the down-right diagonal, with gap (8, 8).
        if (isPlayerOnCoord(scenario, player, lowerRight) && isNoOneOnCoord(lowerRight2, scenario)) {
            if (isPlayerOnCoord(scenario, player, lowerRight3) && isPlayerOnCoord(scenario, player, lowerRight4)) {
                PenteConfigurations config4 = new PenteConfigurations();

                if (turnsToMove(player.color, scenario) == 0) {
                    config4.priority = 1;
                    if (originalScenario.getActivePlayer().color == player.color) {
                        config4.eval = 20;
                    } else {
                        config4.eval = -20;
                    }
                }

                if (turnsToMove(player.color, scenario) == 1) {
                    config4.priority = 2;
                    if (originalScenario.getActivePlayer().color == player.color) {
                        config4.eval = 0;
                    } else {
                        config4.eval = 0;
                    }
                }
                config4.counterMoves.add(lowerRight2);
                configsList.add(config4);
            }
        }
        return configsList;
    }

    /**
     * Finds four of the player's stones in five squares with the gap second or fourth. coord and
     * the squares two and four on are the player's; of the squares one and three on, one is the
     * player's and the other is empty. Both of those squares are offered as counter moves, but
     * only the empty one can enter the queue. It scores priority 1 and ±20 with the owner to move,
     * and priority 2 and ±8 one turn away.
     */
    public ArrayList<PenteConfigurations> findMultiPlayerConfig12(int[] coord, Pente scenario, PentePlayer player) {
        ArrayList<PenteConfigurations> configsList = new ArrayList<PenteConfigurations>();
        int[] upper = new int[]{coord[0] - 1, coord[1]};
        int[] upper2 = new int[]{coord[0] - 2, coord[1]};
        int[] upper3 = new int[]{coord[0] - 3, coord[1]};
        int[] upper4 = new int[]{coord[0] - 4, coord[1]};
        int[] upperRight = new int[]{coord[0] - 1, coord[1] + 1};
        int[] upperRight2 = new int[]{coord[0] - 2, coord[1] + 2};
        int[] upperRight3 = new int[]{coord[0] - 3, coord[1] + 3};
        int[] upperRight4 = new int[]{coord[0] - 4, coord[1] + 4};
        int[] right = new int[]{coord[0], coord[1] + 1};
        int[] right2 = new int[]{coord[0], coord[1] + 2};
        int[] right3 = new int[]{coord[0], coord[1] + 3};
        int[] right4 = new int[]{coord[0], coord[1] + 4};
        int[] lowerRight = new int[]{coord[0] + 1, coord[1] + 1};
        int[] lowerRight2 = new int[]{coord[0] + 2, coord[1] + 2};
        int[] lowerRight3 = new int[]{coord[0] + 3, coord[1] + 3};
        int[] lowerRight4 = new int[]{coord[0] + 4, coord[1] + 4};

        // Four of the player's pieces within five spaces, with the gap one or three spaces away.
        if ((isPlayerOnCoord(scenario, player, upper) && isNoOneOnCoord(upper3, scenario)) || (isPlayerOnCoord(scenario, player, upper3) && isNoOneOnCoord(upper, scenario))) {
            // Stones two and four squares on complete the pattern; for a stone at (6, 6) they are
            // (4, 6) and (2, 6).
            if (isPlayerOnCoord(scenario, player, upper2) && isPlayerOnCoord(scenario, player, upper4)) {
                PenteConfigurations config1 = new PenteConfigurations();

                // Owner to move now: priority 1, ±20.
                if (turnsToMove(player.color, scenario) == 0) {
                    config1.priority = 1;
                    if (originalScenario.getActivePlayer().color == player.color) {
                        config1.eval = 20;
                    } else {
                        config1.eval = -20;
                    }
                }

                if (turnsToMove(player.color, scenario) == 1) {
                    config1.priority = 2;
                    if (originalScenario.getActivePlayer().color == player.color) {
                        config1.eval = 8;
                    } else {
                        config1.eval = -8;
                    }
                }
                // Counter moves (5, 6) and (3, 6) for a stone at (6, 6).
                config1.counterMoves.add(upper);
                config1.counterMoves.add(upper3);
                configsList.add(config1);
            }
        }

        // Same test on the up-right diagonal, with candidate gaps (5, 7) and (3, 9).
        if ((isPlayerOnCoord(scenario, player, upperRight) && isNoOneOnCoord(upperRight3, scenario)) || (isPlayerOnCoord(scenario, player, upperRight3) && isNoOneOnCoord(upperRight, scenario))) {
            if (isPlayerOnCoord(scenario, player, upperRight2) && isPlayerOnCoord(scenario, player, upperRight4)) {
                PenteConfigurations config2 = new PenteConfigurations();

                if (turnsToMove(player.color, scenario) == 0) {
                    config2.priority = 1;
                    if (originalScenario.getActivePlayer().color == player.color) {
                        config2.eval = 20;
                    } else {
                        config2.eval = -20;
                    }
                }

                if (turnsToMove(player.color, scenario) == 1) {
                    config2.priority = 2;
                    if (originalScenario.getActivePlayer().color == player.color) {
                        config2.eval = 8;
                    } else {
                        config2.eval = -8;
                    }
                }
                config2.counterMoves.add(upperRight);
                config2.counterMoves.add(upperRight3);
                configsList.add(config2);
            }
        }

        // Same test along the row, with candidate gaps (6, 7) and (6, 9).
        if ((isPlayerOnCoord(scenario, player, right) && isNoOneOnCoord(right3, scenario)) || (isPlayerOnCoord(scenario, player, right3) && isNoOneOnCoord(right, scenario))) {
            if (isPlayerOnCoord(scenario, player, right2) && isPlayerOnCoord(scenario, player, right4)) {
                PenteConfigurations config3 = new PenteConfigurations();

                if (turnsToMove(player.color, scenario) == 0) {
                    config3.priority = 1;
                    if (originalScenario.getActivePlayer().color == player.color) {
                        config3.eval = 20;
                    } else {
                        config3.eval = -20;
                    }
                }

                if (turnsToMove(player.color, scenario) == 1) {
                    config3.priority = 2;
                    if (originalScenario.getActivePlayer().color == player.color) {
                        config3.eval = 8;
                    } else {
                        config3.eval = -8;
                    }
                }
                config3.counterMoves.add(right);
                config3.counterMoves.add(right3);
                configsList.add(config3);
            }
        }

        // Same test on the down-right diagonal, with candidate gaps (7, 7) and (9, 9).
        if ((isPlayerOnCoord(scenario, player, lowerRight) && isNoOneOnCoord(lowerRight3, scenario)) || (isPlayerOnCoord(scenario, player, lowerRight3) && isNoOneOnCoord(lowerRight, scenario))) {
            if (isPlayerOnCoord(scenario, player, lowerRight2) && isPlayerOnCoord(scenario, player, lowerRight4)) {
                PenteConfigurations config4 = new PenteConfigurations();

                if (turnsToMove(player.color, scenario) == 0) {
                    config4.priority = 1;
                    if (originalScenario.getActivePlayer().color == player.color) {
                        config4.eval = 20;
                    } else {
                        config4.eval = -20;
                    }
                }

                if (turnsToMove(player.color, scenario) == 1) {
                    config4.priority = 2;
                    if (originalScenario.getActivePlayer().color == player.color) {
                        config4.eval = 8;
                    } else {
                        config4.eval = -8;
                    }
                }
                config4.counterMoves.add(lowerRight);
                config4.counterMoves.add(lowerRight3);
                configsList.add(config4);
            }
        }
        return configsList;
    }

    /**
     * Collects the patterns on scenario by running detectors on every recorded move of every
     * player in the turn queue, using each move as the pattern's starting stone. Two-player games
     * use detectors 2, 3, 4, 6, 7 (skipped under no-captures rules) and 8 to 12; larger games use
     * 1 to 8. The same list drives generateMovesQueue and, at leaves, evaluateBoard.
     */
    public ArrayList<PenteConfigurations> generateConfigs(Pente scenario){
        ArrayList<PenteConfigurations> configList = new ArrayList<PenteConfigurations>();

        if(scenario.numPlayers == 2){
            // Scans only the first numPlayers entries of the turn queue, and takes each player's
            // stones from its move list rather than the board.
            for (int h=0; h < scenario.numPlayers; h++){
                for (int i=0; i < scenario.turnQueue.get(h).moves.size(); i++){
                    ArrayList<PenteConfigurations> partialConfList2 = findMultiPlayerConfig2(scenario.turnQueue.get(h).moves.get(i), scenario, scenario.turnQueue.get(h));
                    if (partialConfList2 != null) {
                        configList.addAll(partialConfList2);
                    }
                    ArrayList<PenteConfigurations> partialConfList3 = findMultiPlayerConfig3(scenario.turnQueue.get(h).moves.get(i), scenario, scenario.turnQueue.get(h));
                    if (partialConfList3 != null) {
                        configList.addAll(partialConfList3);
                    }
                    ArrayList<PenteConfigurations> partialConfList4 = findMultiPlayerConfig4(scenario.turnQueue.get(h).moves.get(i), scenario, scenario.turnQueue.get(h));
                    if (partialConfList4 != null) {
                        configList.addAll(partialConfList4);
                    }
                    ArrayList<PenteConfigurations> partialConfList6 = findMultiPlayerConfig6(scenario.turnQueue.get(h).moves.get(i), scenario, scenario.turnQueue.get(h));
                    if (partialConfList6 != null) {
                        configList.addAll(partialConfList6);
                    }
                    // No-captures games skip the capture-threat detector here.
                    if (scenario.isNoCapturesRules == false) {
                        ArrayList<PenteConfigurations> partialConfList7 = findMultiPlayerConfig7(scenario.turnQueue.get(h).moves.get(i), scenario, scenario.turnQueue.get(h));
                        if (partialConfList7 != null) {
                            configList.addAll(partialConfList7);
                        }
                    }
                    ArrayList<PenteConfigurations> partialConfList8 = findMultiPlayerConfig8(scenario.turnQueue.get(h).moves.get(i), scenario, scenario.turnQueue.get(h));
                    if (partialConfList8 != null) {
                        configList.addAll(partialConfList8);
                    }
                    ArrayList<PenteConfigurations> partialConfList9 = findMultiPlayerConfig9(scenario.turnQueue.get(h).moves.get(i), scenario, scenario.turnQueue.get(h));
                    if (partialConfList9 != null) {
                        configList.addAll(partialConfList9);
                    }
                    ArrayList<PenteConfigurations> partialConfList10 = findMultiPlayerConfig10(scenario.turnQueue.get(h).moves.get(i), scenario, scenario.turnQueue.get(h));
                    if (partialConfList10 != null) {
                        configList.addAll(partialConfList10);
                    }
                    ArrayList<PenteConfigurations> partialConfList11 = findMultiPlayerConfig11(scenario.turnQueue.get(h).moves.get(i), scenario, scenario.turnQueue.get(h));
                    if (partialConfList11 != null) {
                        configList.addAll(partialConfList11);
                    }
                    ArrayList<PenteConfigurations> partialConfList12 = findMultiPlayerConfig12(scenario.turnQueue.get(h).moves.get(i), scenario, scenario.turnQueue.get(h));
                    if (partialConfList12 != null) {
                        configList.addAll(partialConfList12);
                    }
                }
            }
        }
        // Games of more than two players add the lone-stone and one-end-blocked split-two
        // detectors but do not run detectors 9 to 12.
        if (scenario.numPlayers > 2){
            for (int h=0; h < scenario.numPlayers; h++){
                for (int i=0; i < scenario.turnQueue.get(h).moves.size(); i++){
                    ArrayList<PenteConfigurations> partialConfList1 = findMultiPlayerConfig1(scenario.turnQueue.get(h).moves.get(i), scenario, scenario.turnQueue.get(h));
                    if (partialConfList1 != null) {
                        configList.addAll(partialConfList1);
                    }
                    ArrayList<PenteConfigurations> partialConfList2 = findMultiPlayerConfig2(scenario.turnQueue.get(h).moves.get(i), scenario, scenario.turnQueue.get(h));
                    if (partialConfList2 != null) {
                        configList.addAll(partialConfList2);
                    }
                    ArrayList<PenteConfigurations> partialConfList3 = findMultiPlayerConfig3(scenario.turnQueue.get(h).moves.get(i), scenario, scenario.turnQueue.get(h));
                    if (partialConfList3 != null) {
                        configList.addAll(partialConfList3);
                    }
                    ArrayList<PenteConfigurations> partialConfList4 = findMultiPlayerConfig4(scenario.turnQueue.get(h).moves.get(i), scenario, scenario.turnQueue.get(h));
                    if (partialConfList4 != null) {
                        configList.addAll(partialConfList4);
                    }
                    ArrayList<PenteConfigurations> partialConfList5 = findMultiPlayerConfig5(scenario.turnQueue.get(h).moves.get(i), scenario, scenario.turnQueue.get(h));
                    if (partialConfList5 != null) {
                        configList.addAll(partialConfList5);
                    }
                    ArrayList<PenteConfigurations> partialConfList6 = findMultiPlayerConfig6(scenario.turnQueue.get(h).moves.get(i), scenario, scenario.turnQueue.get(h));
                    if (partialConfList6 != null) {
                        configList.addAll(partialConfList6);
                    }
                    ArrayList<PenteConfigurations> partialConfList7 = findMultiPlayerConfig7(scenario.turnQueue.get(h).moves.get(i), scenario, scenario.turnQueue.get(h));
                    if (partialConfList7 != null) {
                        configList.addAll(partialConfList7);
                    }
                    ArrayList<PenteConfigurations> partialConfList8 = findMultiPlayerConfig8(scenario.turnQueue.get(h).moves.get(i), scenario, scenario.turnQueue.get(h));
                    if (partialConfList8 != null) {
                        configList.addAll(partialConfList8);
                    }
                }
            }
        }
        return configList;
    }

    /**
     * Scores a board for the player originalScenario had to move. It sums every pattern's eval,
     * then for each player adds match points, total points and, in multi-match games with
     * captures, capture totals, counting them for the searcher and against everyone else. Patterns
     * are weighted by 10^(Depth - 3) and the player terms by 10^(Depth - 2), so the player terms
     * carry ten times the base weight before their own factors.
     */
    public int evaluateBoard(ArrayList<PenteConfigurations> configurationsList, Pente scenario){
            int evalScore = 0;
            for (int i=0; i < configurationsList.size(); i++){
                // At Depth 3 the factor is 1; at Depth 5 it is 100, so a +20 pattern adds 2000.
                evalScore = (int)(evalScore + (configurationsList.get(i).eval * Math.pow(10, this.Depth - 3))); //This line scales the configuration evaluation by the search depth setting.
            }
            // Players are matched by colour, so originalScenario and the searched copy must give
            // each player the same colour.
            for(int i=0; i < scenario.numPlayers; i++){
                if (originalScenario.getActivePlayer().color == scenario.turnQueue.get(i).color) {
                    // At Depth 3 the factor is 10, so one match point adds 100 and one total point
                    // adds 150.
                    evalScore = (int)((evalScore + (scenario.turnQueue.get(i).matchPoints * 10 * Math.pow(10, this.Depth-2))) + (scenario.turnQueue.get(i).totalPoints * 15 *  Math.pow(10, this.Depth-2)));
                    if (scenario.isSingleMatch == false && scenario.isNoCapturesRules == false) { //These lines adjust the current board evaluation by the number of captures for the player.
                        // At Depth 3 each capture adds 100.
                        evalScore = (int)(evalScore +  (scenario.turnQueue.get(i).totalCaptures * 10 * Math.pow(10, this.Depth-2)));
                    }
                }
                else{
                    // Every other player's match points, total points and captures count against
                    // the searcher with the same weights.
                    evalScore = (int)((evalScore + (-(scenario.turnQueue.get(i).matchPoints * 10 * Math.pow(10, this.Depth-2)))) + (-(scenario.turnQueue.get(i).totalPoints * 15 *  Math.pow(10, this.Depth-2))));
                    if (scenario.isSingleMatch == false && scenario.isNoCapturesRules == false) { //These lines adjust the current board evaluation by the number of captures for the player.
                        evalScore = (int)(evalScore +  (-(scenario.turnQueue.get(i).totalCaptures * 10 * Math.pow(10, this.Depth-2))));
                    }
                }
            }
            return evalScore;
    }

    /**
     * Plays pieceCoords for the active player on scenario and applies captures unless captures are
     * off. It then rescores the match, starts a new match or ends the game as the rules require,
     * and passes the turn. It changes and returns the same object, so callers give it a copy.
     */
    public Pente resolve_Standard_NoCaptures_5InARow_Board(int[] pieceCoords, Pente scenario){
        // Match points are cleared for every player before the move is scored.
        for (int i = 0; i < scenario.numPlayers; i++){
            scenario.turnQueue.get(i).matchPoints=0;
        }
        scenario.placePiece(pieceCoords);
        if (scenario.isNoCapturesRules == false) {
            // Captures are looked up before changeTurns, while the player who placed the piece is
            // still active.
            scenario.findCaptures(scenario.getActivePlayer(), pieceCoords);
        }
        scenario.calculateCurrentMatchScore();
        scenario.isMatchOver=scenario.determineIfMatchEnds();
        // In a multi-match game, a finished match is reset for the next one and play continues.
        if ((scenario.isMatchOver) && scenario.isSingleMatch==false){
            scenario.setupNewMatch();
        }
        // The game stops when a single match ends or the whole game is decided; seekBestMove then
        // scores this position as a leaf.
        if (((scenario.isMatchOver) && scenario.isSingleMatch) || scenario.determineIfEndOfGame()){ //is the current board the winning move to win the game?
            scenario.isGameInProgress=false;
        }
        // The turn passes even when the game has stopped.
        scenario.changeTurns();
        return scenario;
    }

    /**
     * Follows the same sequence as the standard resolver, but checks Keryo captures before
     * ordinary ones and always applies captures.
     */
    public Pente resolveKeryoBoard(int[] pieceCoords, Pente scenario){
        for (int i = 0; i < scenario.numPlayers; i++){
            scenario.turnQueue.get(i).matchPoints=0;
        }
        scenario.placePiece(pieceCoords);
        scenario.findKeryoCaptures(scenario.getActivePlayer(), pieceCoords);
        scenario.findCaptures(scenario.getActivePlayer(), pieceCoords);
        scenario.calculateCurrentMatchScore();
        scenario.isMatchOver=scenario.determineIfMatchEnds();
        if ((scenario.isMatchOver) && scenario.isSingleMatch==false){
            scenario.setupNewMatch();
        }
        // A finished single match stops the game.
        if ((scenario.isMatchOver) && scenario.isSingleMatch){
            scenario.isGameInProgress=false;
        }
        // End of game is checked on its own, after any match reset above.
        if (scenario.determineIfEndOfGame()) { //is the current board the winning move to win the game?
            scenario.isGameInProgress=false;
        }
        scenario.changeTurns();
        return scenario;
    }

    /**
     * Builds a separate Pente for the search to change, copying rule flags, all four players, turn
     * order, game state and board field by field. Fields not set here keep whatever the Pente
     * constructor gives them.
     */
    public Pente copyPenteObj(Pente originalPente){
        Pente newPente = new Pente();
        newPente.isStandardRules = originalPente.isStandardRules;
        newPente.isTournamentRules = originalPente.isTournamentRules;
        newPente.isKeryoRules = originalPente.isKeryoRules;
        newPente.isFreestyleRules = originalPente.isFreestyleRules;
        newPente.is5InARowRules = originalPente.is5InARowRules;
        newPente.isNoCapturesRules = originalPente.isNoCapturesRules;
        newPente.player1 = new PentePlayer();
        newPente.player1.color = originalPente.player1.color;
        newPente.player1.type = originalPente.player1.type;
        newPente.player1.matchPoints = originalPente.player1.matchPoints;
        newPente.player1.totalPoints = originalPente.player1.totalPoints;
        newPente.player1.captures = originalPente.player1.captures;
        newPente.player1.totalCaptures = originalPente.player1.totalCaptures;
        newPente.player1.isTurn = originalPente.player1.isTurn;
        newPente.player1.isWinner = originalPente.player1.isWinner;
        // The list entries are the original int[] objects, so the copy's move list holds the same
        // coordinate arrays.
        for (int i=0; i < originalPente.player1.moves.size(); i++){
            newPente.player1.moves.add(originalPente.player1.moves.get(i));
        }
        newPente.player2 = new PentePlayer();
        newPente.player2.color = originalPente.player2.color;
        newPente.player2.type = originalPente.player2.type;
        newPente.player2.matchPoints = originalPente.player2.matchPoints;
        newPente.player2.totalPoints = originalPente.player2.totalPoints;
        newPente.player2.captures = originalPente.player2.captures;
        newPente.player2.totalCaptures = originalPente.player2.totalCaptures;
        newPente.player2.isTurn = originalPente.player2.isTurn;
        newPente.player2.isWinner = originalPente.player2.isWinner;
        for (int i=0; i < originalPente.player2.moves.size(); i++){
            newPente.player2.moves.add(originalPente.player2.moves.get(i));
        }
        newPente.player3 = new PentePlayer();
        newPente.player3.color = originalPente.player3.color;
        newPente.player3.type = originalPente.player3.type;
        newPente.player3.matchPoints = originalPente.player3.matchPoints;
        newPente.player3.totalPoints = originalPente.player3.totalPoints;
        newPente.player3.captures = originalPente.player3.captures;
        newPente.player3.totalCaptures = originalPente.player3.totalCaptures;
        newPente.player3.isTurn = originalPente.player3.isTurn;
        newPente.player3.isWinner = originalPente.player3.isWinner;
        for (int i=0; i < originalPente.player3.moves.size(); i++){
            newPente.player3.moves.add(originalPente.player3.moves.get(i));
        }
        newPente.player4 = new PentePlayer();
        newPente.player4.color = originalPente.player4.color;
        newPente.player4.type = originalPente.player4.type;
        newPente.player4.matchPoints = originalPente.player4.matchPoints;
        newPente.player4.totalPoints = originalPente.player4.totalPoints;
        newPente.player4.captures = originalPente.player4.captures;
        newPente.player4.totalCaptures = originalPente.player4.totalCaptures;
        newPente.player4.isTurn = originalPente.player4.isTurn;
        newPente.player4.isWinner = originalPente.player4.isWinner;
        for (int i=0; i < originalPente.player4.moves.size(); i++){
            newPente.player4.moves.add(originalPente.player4.moves.get(i));
        }
        // Rebuilds the turn order by matching colours, so the copy's turnQueue holds the new
        // player objects in the original order.
        for (int i = 0; i < originalPente.numPlayers; i++){
            if (originalPente.turnQueue.get(i).color == originalPente.player1.color){
                newPente.turnQueue.add(newPente.player1);
            }
            if (originalPente.turnQueue.get(i).color == originalPente.player2.color){
                newPente.turnQueue.add(newPente.player2);
            }
            if (originalPente.turnQueue.get(i).color == originalPente.player3.color){
                newPente.turnQueue.add(newPente.player3);
            }
            if (originalPente.turnQueue.get(i).color == originalPente.player4.color){
                newPente.turnQueue.add(newPente.player4);
            }
        }
        newPente.numPlayers = originalPente.numPlayers;
        newPente.playerTurn = originalPente.playerTurn;
        newPente.playerWinner = originalPente.playerWinner;
        newPente.isSingleMatch = originalPente.isSingleMatch;
        newPente.is50PointsToWin = originalPente.is50PointsToWin;
        newPente.is21PointsToWin = originalPente.is21PointsToWin;
        newPente.isGameInProgress = originalPente.isGameInProgress;
        newPente.isMatchOver = originalPente.isMatchOver;
        newPente.hasJustInitialized = originalPente.hasJustInitialized;
        newPente.movesCount = originalPente.movesCount;
        newPente.previousPlayer = originalPente.previousPlayer;
        // Copies cell by cell into the board the Pente constructor created, so that board must be
        // at least as large as the original.
        for(int i=0; i<originalPente.gameBoard.length; i++){
            for (int j=0; j<originalPente.gameBoard.length; j++){
                newPente.gameBoard[i][j] = originalPente.gameBoard[i][j];
            }
        }
        return newPente;
    }

}
