package com.sysarex.sysarex.pentefull;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * One game of Pente: the board, the four seats, the turn order, the rule set and the match state.
 * It travels between screens as an Intent extra and is saved as Gson JSON, so it holds plain
 * fields only. A board point holds 0 when empty, otherwise the colour (1 to 4) of the player whose
 * stone it is, indexed [row][col].
 */
public class Pente implements Serializable {

    public int[][] gameBoard = new int[13][13];
    public PentePlayer player1 = new PentePlayer();
    public PentePlayer player2 = new PentePlayer();
    public PentePlayer player3 = new PentePlayer();
    public PentePlayer player4 = new PentePlayer();
    /**
     * Seated players in turn order. Only the first numPlayers entries are read.
     */
    public ArrayList<PentePlayer> turnQueue = new ArrayList<PentePlayer>();
    public int numPlayers;
    /**
     * Colours, not players, so that a copy with players of its own keeps them.
     */
    public int playerTurn;
    public int playerWinner;
    public int previousPlayer;
    /**
     * Stones played in the current match.
     */
    public int movesCount;

    public boolean isStandardRules;
    public boolean isTournamentRules;
    public boolean isKeryoRules;
    public boolean isFreestyleRules; // the first stone may go anywhere
    public boolean is5InARowRules;
    public boolean isNoCapturesRules;

    public boolean isSingleMatch;
    public boolean is21PointsToWin;
    public boolean is50PointsToWin;

    public boolean isGameInProgress = true;
    public boolean isMatchOver;
    public boolean hasJustInitialized;


    /**
     * Rule codes as ConfigureGame gets them: 0 standard, 1 Keryo, 2 five-in-a-row, 3 no captures.
     */
    public void setGameVariation(int rule){
        isStandardRules = (rule == 0);
        isTournamentRules = (rule == 0);
        isKeryoRules = (rule == 1);
        is5InARowRules = (rule == 2);
        isNoCapturesRules = (rule == 3);
        isFreestyleRules = (rule == 2 || rule == 3);
    }

    /**
     * 2 for a single match, 1 for a game to 21 points, 0 for a game to 50 points.
     */
    public void setPointsToWin(int points){
        isSingleMatch = (points == 2);
        is21PointsToWin = (points == 1);
        is50PointsToWin = (points == 0);
    }

    /**
     * The seated player of that colour; a blank player when no seat has it.
     */
    public PentePlayer getPlayerOfColor(int color){
        for (int i = 0; i < numPlayers; i++){
            if (turnQueue.get(i).color == color){
                return turnQueue.get(i);
            }
        }
        return new PentePlayer();
    }

    public PentePlayer getActivePlayer(){
        return getPlayerOfColor(playerTurn);
    }

    /**
     * An empty point that the opening allows. Unless the first stone may go anywhere, it goes on
     * the centre point. Under tournament rules the first player's second stone goes three or more
     * intersections from the centre.
     */
    public boolean isLegalMove(int[] coord){
        int middle = gameBoard.length / 2;
        if (gameBoard[coord[0]][coord[1]] != 0){
            return false;
        }
        if (movesCount == 0 && isFreestyleRules == false){
            return coord[0] == middle && coord[1] == middle;
        }
        if (movesCount == 2 && isTournamentRules){
            return Math.max(Math.abs(coord[0] - middle), Math.abs(coord[1] - middle)) >= 3;
        }
        return true;
    }

    /**
     * Puts the active player's stone on coord. The move list gets a {row, col} of its own, since
     * the computer passes rows that carry a weight after the two coordinates.
     */
    public void placePiece(int[] coord){
        PentePlayer player = getActivePlayer();
        gameBoard[coord[0]][coord[1]] = player.color;
        player.moves.add(new int[]{coord[0], coord[1]});
        movesCount++;
    }

    /**
     * Removes every pair of other players' stones that the stone at coord brackets with another
     * of player's stones. With three or four players the pair may be of two colours.
     */
    public void findCaptures(PentePlayer player, int[] coord){
        captureLines(player, coord, 2);
    }

    /**
     * Keryo: the same for lines of three.
     */
    public void findKeryoCaptures(PentePlayer player, int[] coord){
        captureLines(player, coord, 3);
    }

    private void captureLines(PentePlayer player, int[] coord, int length){
        for (int dRow = -1; dRow <= 1; dRow++){
            for (int dCol = -1; dCol <= 1; dCol++){
                int endRow = coord[0] + dRow * (length + 1);
                int endCol = coord[1] + dCol * (length + 1);
                if ((dRow == 0 && dCol == 0) || !isOnBoard(endRow, endCol) || gameBoard[endRow][endCol] != player.color){
                    continue;
                }
                boolean isCapture = true;
                for (int k = 1; k <= length; k++){
                    int stone = gameBoard[coord[0] + dRow * k][coord[1] + dCol * k];
                    if (stone == 0 || stone == player.color){
                        isCapture = false;
                    }
                }
                if (isCapture){
                    for (int k = 1; k <= length; k++){
                        int[] point = {coord[0] + dRow * k, coord[1] + dCol * k};
                        ArrayList<int[]> moves = getPlayerOfColor(gameBoard[point[0]][point[1]]).moves;
                        for (int i = 0; i < moves.size(); i++){
                            if (Arrays.equals(moves.get(i), point)){
                                moves.remove(i);
                                break;
                            }
                        }
                        gameBoard[point[0]][point[1]] = 0;
                    }
                    player.captures++;
                    player.totalCaptures += length;
                }
            }
        }
    }

    private boolean isOnBoard(int row, int col){
        return row >= 0 && row < gameBoard.length && col >= 0 && col < gameBoard.length;
    }

    /**
     * Counts the unbroken lines of color's stones, in any of the four directions, whose length
     * lies between minLength and maxLength.
     */
    private int countLines(int color, int minLength, int maxLength){
        int[][] directions = {{0, 1}, {1, 0}, {1, 1}, {1, -1}};
        int lines = 0;
        for (int[] d : directions){
            for (int i = 0; i < gameBoard.length; i++){
                for (int j = 0; j < gameBoard.length; j++){
                    // Each line is counted once, from its first stone.
                    if (gameBoard[i][j] == color && !(isOnBoard(i - d[0], j - d[1]) && gameBoard[i - d[0]][j - d[1]] == color)){
                        int length = 0;
                        while (isOnBoard(i + d[0] * length, j + d[1] * length) && gameBoard[i + d[0] * length][j + d[1] * length] == color){
                            length++;
                        }
                        if (length >= minLength && length <= maxLength){
                            lines++;
                        }
                    }
                }
            }
        }
        return lines;
    }

    /**
     * Five in a row wins with two players, four with three or four.
     */
    private int lineToWin(){
        return (numPlayers == 2) ? 5 : 4;
    }

    /**
     * Points of each seated player for the match so far. Two players: 5 for five in a row and 1
     * for each four on the board. Three or four: 10 for four in a row and 1 for each three. Both:
     * 1 for each capture, except under five-in-a-row and no-captures rules.
     */
    public void calculateCurrentMatchScore(){
        int bonus = (numPlayers == 2) ? 5 : 10;
        for (int i = 0; i < numPlayers; i++){
            PentePlayer player = turnQueue.get(i);
            player.matchPoints = countLines(player.color, lineToWin() - 1, lineToWin() - 1);
            if (countLines(player.color, lineToWin(), gameBoard.length) > 0){
                player.matchPoints += bonus;
            }
            if (is5InARowRules == false && isNoCapturesRules == false){
                player.matchPoints += player.captures;
            }
        }
    }

    /**
     * True when the player who just moved, still the active player, has won the match by a line
     * or by captures: 10 stones, 15 under Keryo, or 4 captures with three or four players.
     * Captures never win under five-in-a-row and no-captures rules.
     */
    public boolean determineIfMatchEnds(){
        PentePlayer player = getActivePlayer();
        boolean isWon = countLines(player.color, lineToWin(), gameBoard.length) > 0;
        if (is5InARowRules == false && isNoCapturesRules == false){
            if (numPlayers > 2){
                isWon = isWon || player.captures >= 4;
            }
            else if (isKeryoRules){
                isWon = isWon || player.totalCaptures >= 15;
            }
            else{
                isWon = isWon || player.totalCaptures >= 10;
            }
        }
        if (isWon){
            player.isWinner = true;
            playerWinner = player.color;
        }
        return isWon;
    }

    /**
     * Next match of a points game: each player's match points go into its total, and the board,
     * moves and captures start again.
     */
    public void setupNewMatch(){
        for (int i = 0; i < numPlayers; i++){
            PentePlayer player = turnQueue.get(i);
            player.totalPoints += player.matchPoints;
            player.moves = new ArrayList<int[]>();
            player.captures = 0;
            player.totalCaptures = 0;
        }
        gameBoard = new int[gameBoard.length][gameBoard.length];
        movesCount = 0;
    }

    /**
     * True when a player's total reaches the game's target of 21 or 50 points; the highest total
     * wins.
     */
    public boolean determineIfEndOfGame(){
        PentePlayer winner = null;
        for (int i = 0; i < numPlayers; i++){
            PentePlayer player = turnQueue.get(i);
            boolean hasReachedTarget = (is21PointsToWin && player.totalPoints >= 21) || (is50PointsToWin && player.totalPoints >= 50);
            if (hasReachedTarget && (winner == null || player.totalPoints > winner.totalPoints)){
                winner = player;
            }
        }
        if (winner == null){
            return false;
        }
        winner.isWinner = true;
        playerWinner = winner.color;
        return true;
    }

    /**
     * The next seat in turnQueue after the active player, after the last the first, gets the turn.
     */
    public void changeTurns(){
        PentePlayer player = getActivePlayer();
        PentePlayer next = turnQueue.get((turnQueue.indexOf(player) + 1) % numPlayers);
        player.isTurn = false;
        next.isTurn = true;
        previousPlayer = player.color;
        playerTurn = next.color;
    }
}
