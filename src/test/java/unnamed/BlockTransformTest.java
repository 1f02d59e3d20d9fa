/*
 * Checks three BlockTransform implementations against the relations they leave among CipherState
 * words. A state is filled with random words from a fixed seed, one transform runs on it, and the
 * assertions compare output words with one another. The block arguments are null or empty, so each
 * check sees only the shared state.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import java.lang.reflect.Field;
import java.util.Random;

import org.junit.Test;

public class BlockTransformTest {

    /** A state whose every word is random. */
    static CipherState filled(long seed) throws Exception {
        CipherState state = new CipherState();
        Random random = new Random(seed);
        // Every declared field is set through setInt, so each must be an int field that the test
        // can access; the seed makes each state repeatable.
        for (Field field : CipherState.class.getDeclaredFields()) {
            field.setInt(state, random.nextInt());
        }
        return state;
    }

    @Test
    public void eachTransformLeavesTheWordsItsCommentsStateInTheSharedState() throws Exception {
        CipherState state = filled(1);
        int before = state.U;
        BlockTransform permutation = new BitslicePermutation(state);
        permutation.transformBlock(null, null);
        // U must differ from its random start, which shows the transform wrote it.
        assertNotEquals(before, state.U);
        assertEquals(~state.bK, state.U);
        assertEquals(state.bs | state.bK, state.cc);

        state = filled(2);
        BlockTransform round = new StateRound(state);
        round.transformBlock(new byte[0], new byte[0]);
        // For example, s101 = 0b1100 and s102 = 0b1010 give s64 = 0b0100 and s1 = 0b1000.
        assertEquals(state.s101 & ~state.s102, state.s64);
        assertEquals(state.s64, state.s135);
        assertEquals(state.s101 & state.s102, state.s1);
        assertEquals(state.s1, state.s62);

        state = filled(3);
        BlockTransform bitsliced = new BitslicedTransform(state);
        bitsliced.transformBlock(null, null);
        // For example, T = 0b1100 and ab = 0b1010 give cb = 0b0100.
        assertEquals(state.T & ~state.ab, state.cb);
    }
}
