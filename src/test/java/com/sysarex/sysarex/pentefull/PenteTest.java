/*
 * Checks the rules of Pente by playing fixed move lists through PenteComputerPlayer's resolvers
 * and then reading the board, the players' counters and the match state. Like PlayingGame, play()
 * sends Keryo games to the Keryo resolver and every other rule set to the shared one. Each test
 * builds a fresh game with game(), whose rule and points codes are those of setGameVariation and
 * setPointsToWin. play() asserts that each move is legal before it resolves it. The last three
 * tests call the computer's search and scoring methods directly.
 */
package com.sysarex.sysarex.pentefull;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.Arrays;

/**
 * The rules, through PenteComputerPlayer's resolvers as PlayingGame joins them.
 */
public class PenteTest {

    /** Red takes a pair of green's on row 6. */
    static final int[] RED_CAPTURES = {6, 6, 6, 7, 9, 9, 6, 8, 6, 9};
    /** Red makes five on row 6 while green plays along the top edge. */
    static final int[] RED_FIVE = {6, 6, 0, 0, 6, 9, 0, 2, 6, 7, 0, 4, 6, 8, 0, 6, 6, 10};

    /**
     * Shared by play() and by the tests that search; the last test sets its originalScenario field
     * before scoring.
     */
    private final PenteComputerPlayer computer = new PenteComputerPlayer();

    /** Seats 1 to numPlayers with colours 1 to numPlayers, seat 1 to move, as ConfigureGame and PlayingGame set them up. */
    private Pente game(int rule, int points, int numPlayers) {
        Pente pente = new Pente();
        pente.setGameVariation(rule);
        pente.setPointsToWin(points);
        // Seats fill in player1 to player4 order, so with three players red, green and blue play
        // and player4 stays out of turnQueue.
        PentePlayer[] seats = {pente.player1, pente.player2, pente.player3, pente.player4};
        for (int i = 0; i < numPlayers; i++) {
            seats[i].color = i + 1;
            pente.turnQueue.add(seats[i]);
        }
        pente.numPlayers = numPlayers;
        // Colour 1 moves first, as a new game starts in PlayingGame.onCreate.
        pente.playerTurn = 1;
        pente.player1.isTurn = true;
        return pente;
    }

    /** Plays the moves in turn order. */
    private void play(Pente pente, int... rowsAndCols) {
        for (int i = 0; i < rowsAndCols.length; i += 2) {
            int[] coord = {rowsAndCols[i], rowsAndCols[i + 1]};
            // The message names the point, so a refused move shows which one, and the resolvers
            // are reached only for legal points.
            assertTrue("legal " + coord[0] + "," + coord[1], pente.isLegalMove(coord));
            if (pente.isKeryoRules) {
                computer.resolveKeryoBoard(coord, pente);
            } else {
                computer.resolve_Standard_NoCaptures_5InARow_Board(coord, pente);
            }
        }
    }

    @Test
    public void fiveInARowEndsTheMatchAndFourDoesNot() {
        Pente pente = game(0, 2, 2);
        // The first 16 numbers stop after green's 0,6, leaving red with 6,6 to 6,9: one four,
        // worth 1 point, and red to move.
        play(pente, Arrays.copyOf(RED_FIVE, 16));
        assertTrue(pente.isGameInProgress);
        assertEquals(1, pente.player1.matchPoints); // one four on the board
        assertEquals(1, pente.playerTurn);
        // Red's 6,10 completes five, which with two players ends a single match, and the game with
        // it, at 5 points.
        play(pente, 6, 10);
        assertFalse(pente.isGameInProgress);
        assertEquals(1, pente.playerWinner);
        assertTrue(pente.player1.isWinner);
        assertEquals(5, pente.player1.matchPoints);
    }

    @Test
    public void aBracketedPairIsCapturedAndNothingElse() {
        Pente pente = game(0, 2, 2);
        // Red's 6,9 brackets green's 6,7 and 6,8 against its 6,6, so both go, green's move list
        // empties, and red gets one capture of two stones.
        play(pente, RED_CAPTURES);
        assertEquals(0, pente.gameBoard[6][7]);
        assertEquals(0, pente.gameBoard[6][8]);
        assertEquals(0, pente.player2.moves.size());
        assertEquals(1, pente.player1.captures);
        assertEquals(2, pente.player1.totalCaptures);

        // a lone stone and a line of three stay
        pente = game(0, 2, 2);
        // Red's 6,8 flanks a single green stone at 6,7, and red's 2,6 closes a green three from
        // 3,6 to 5,6; neither is a pair, so standard rules leave both.
        play(pente, 6, 6, 6, 7, 9, 9, 5, 6, 6, 8, 4, 6, 6, 9, 3, 6, 2, 6);
        assertEquals(2, pente.gameBoard[6][7]);
        assertEquals(2, pente.gameBoard[5][6]);
        assertEquals(0, pente.player1.captures);
    }

    @Test
    public void keryoCapturesLinesOfThreeAndWinsAtFifteenStones() {
        Pente pente = game(1, 2, 2);
        // Red starts at 12 stones; its 6,10 brackets green's 6,7 to 6,9 against 6,6, taking three,
        // and 12 + 3 = 15 wins under Keryo.
        pente.player1.totalCaptures = 12;
        play(pente, 6, 6, 6, 7, 9, 9, 6, 8, 0, 0, 6, 9, 6, 10);
        assertEquals(0, pente.gameBoard[6][7] + pente.gameBoard[6][8] + pente.gameBoard[6][9]);
        assertEquals(15, pente.player1.totalCaptures);
        assertFalse(pente.isGameInProgress);
        assertEquals(1, pente.playerWinner);
    }

    @Test
    public void fiveCapturesWinInStandardButNotInFiveInARow() {
        Pente pente = game(0, 2, 2);
        // Four earlier captures worth 8 stones; the pair taken here makes 10, the two-player
        // standard win.
        pente.player1.captures = 4;
        pente.player1.totalCaptures = 8;
        play(pente, RED_CAPTURES);
        assertFalse(pente.isGameInProgress);
        assertEquals(1, pente.playerWinner);

        pente = game(2, 2, 2);
        pente.player1.captures = 4;
        pente.player1.totalCaptures = 8;
        // Under five-in-a-row the pair is still taken, but 10 stones neither win nor add to match
        // points.
        play(pente, RED_CAPTURES);
        assertEquals(10, pente.player1.totalCaptures);
        assertTrue(pente.isGameInProgress);
        assertEquals(0, pente.player1.matchPoints); // captures score nothing under five-in-a-row
    }

    @Test
    public void noCapturesRulesCaptureNothing() {
        Pente pente = game(3, 2, 2);
        play(pente, RED_CAPTURES);
        // Under rule 3, red's 6,9 leaves green's pair in place.
        assertEquals(2, pente.gameBoard[6][7]);
        assertEquals(2, pente.gameBoard[6][8]);
        assertEquals(0, pente.player1.captures);
    }

    @Test
    public void openingRules() {
        Pente standard = game(0, 2, 2);
        // The first stone must be the centre 6,6. After 6,6 and 7,7, red's second stone needs a
        // row or column distance of at least 3 from the centre: 8,4 at distance 2 fails and 9,4 at
        // distance 3 passes.
        assertFalse(standard.isLegalMove(new int[]{5, 5}));
        play(standard, 6, 6);
        assertFalse(standard.isLegalMove(new int[]{6, 6}));
        play(standard, 7, 7);
        assertFalse(standard.isLegalMove(new int[]{8, 4}));
        assertTrue(standard.isLegalMove(new int[]{9, 4}));
        assertTrue(standard.isLegalMove(new int[]{0, 12}));

        Pente keryo = game(1, 2, 2);
        // Keryo keeps the centre opening but not the distance rule, so red's second stone may sit
        // at 6,7 beside its first.
        assertFalse(keryo.isLegalMove(new int[]{0, 0}));
        play(keryo, 6, 6, 7, 7, 6, 7);

        Pente freestyle = game(2, 2, 2);
        // Five-in-a-row is freestyle, so the first stone may go in a corner.
        play(freestyle, 0, 0, 0, 1, 0, 2);
        assertEquals(3, freestyle.movesCount);
    }

    @Test
    public void fourInARowWinsWithThreePlayers() {
        Pente pente = game(0, 2, 3);
        // Turn order is red, green, blue; red builds 6,6 to 8,6 while the others play on the
        // edges, a three worth 1 point.
        play(pente, 6, 6, 0, 0, 12, 12, 7, 6, 0, 2, 12, 10, 8, 6, 0, 4, 12, 8);
        assertTrue(pente.isGameInProgress);
        assertEquals(1, pente.player1.matchPoints); // one three on the board
        // With three players, four in a row wins, for 10 points.
        play(pente, 9, 6);
        assertFalse(pente.isGameInProgress);
        assertEquals(1, pente.playerWinner);
        assertEquals(10, pente.player1.matchPoints);
    }

    @Test
    public void aPointsGameGoesOnToTheNextMatchAndEndsAt21() {
        Pente pente = game(0, 1, 2);
        // RED_FIVE ends only the match in a 21-point game: red's 5 points are banked, the board
        // and move lists clear, and green, next in turn, opens the new match.
        play(pente, RED_FIVE);
        assertTrue(pente.isGameInProgress);
        assertTrue(pente.isMatchOver);
        assertEquals(5, pente.player1.totalPoints);
        assertEquals(0, pente.movesCount);
        assertEquals(0, pente.gameBoard[6][6]);
        assertEquals(0, pente.player1.moves.size());
        assertEquals(2, pente.playerTurn);

        // From 16 points, red's five from 0,0 to 0,4 adds 5 and reaches exactly 21; green opens on
        // the centre and puts its second stone on 6,9, at distance 3.
        pente.player1.totalPoints = 16;
        play(pente, 6, 6, 0, 0, 6, 9, 0, 1, 12, 12, 0, 2, 12, 10, 0, 3, 12, 8, 0, 4);
        assertFalse(pente.isGameInProgress);
        assertEquals(1, pente.playerWinner);
        assertEquals(21, pente.player1.totalPoints);
    }

    @Test
    public void theComputerAnswersALegalMove() {
        Pente pente = game(0, 2, 2);
        // Six opening moves leave red to move, with stones at 6,6, 6,7 and 6,9.
        play(pente, 6, 6, 0, 0, 6, 9, 0, 12, 6, 7, 12, 0);
        // makeMove only returns a point: nothing is placed, and the turn stays with red.
        int[] move = computer.makeMove(pente);
        assertTrue(pente.isLegalMove(move));
        assertEquals(3, pente.player1.moves.size()); // the search plays on copies
        assertEquals(1, pente.playerTurn);
    }

    @Test
    public void theComputerSkipsAnOccupiedOpeningPoint() {
        Pente pente = game(0, 2, 2);
        // Green's 9,6 occupies one of the points three from the centre, so all of red's generated
        // third-stone candidates must still be empty.
        play(pente, 6, 6, 9, 6);
        // Bounds are set before the configurations and the move queue are built from the same
        // game.
        computer.generateBounds(pente);
        for (int[] move : computer.generateMovesQueue(pente, computer.generateConfigs(pente))) {
            assertEquals(0, pente.gameBoard[move[0]][move[1]]);
        }
    }

    @Test
    public void aClosedThreeAgainstTheTopEdgeCountsForItsOwner() {
        Pente pente = game(2, 2, 2);
        // Red's three in column 6, from row 0 to row 2, has its upper end on the board edge;
        // green's stones are far away on row 12.
        play(pente, 0, 6, 12, 12, 1, 6, 12, 10, 2, 6, 12, 8);
        computer.originalScenario = pente;
        // The first configuration returned for red at 2,6 is expected to carry an eval of 7.
        assertEquals(7, computer.findMultiPlayerConfig4(new int[]{2, 6}, pente, pente.player1).get(0).eval);
    }
}
