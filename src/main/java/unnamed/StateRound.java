/*
 * Applies one long, fixed sequence of bitwise assignments to the numbered words of a CipherState,
 * so the whole effect of a transformBlock call is a change to that object. The StateRound holds
 * the CipherState given to its constructor, and each call reads the words as the previous call
 * left them, uses many of them as scratch and XORs results into others, so successive calls depend
 * on each other. Only AND, OR, XOR and NOT appear, so each bit position is computed on its own and
 * nothing carries between bits. The assignments must run in the order written, because words are
 * overwritten and later lines read the new values.
 */
package unnamed;

/**
 * Declared final and without an access modifier, so only code in package unnamed can create it and
 * no subclass can replace transformBlock.
 */
final class StateRound implements BlockTransform {
    /**
     * The one object the transform works on; transformBlock rewrites its fields rather than a
     * private copy, so the object leaves each call changed and the next call starts from those
     * changed words.
     */
    private CipherState state;
    /**
     * The reference is stored as given, without a copy or a null check. A null only shows up when
     * transformBlock first reads the state.
     */
    StateRound (CipherState cipherState) {
        this.state = cipherState;
    }
    // Mixes the state words in place; the block arguments are not read or written.
    @Override
    public final void transformBlock (byte[] srcBlock, byte[] destBlock) {
        // s1 is only scratch here: its value s2 AND NOT s3 is consumed by the next line, then s1
        // is rebuilt. Per bit, s2 = 1 and s3 = 0 give s1 = 1, which flips that bit of s4; every
        // other pair leaves s4 unchanged.
        this.state.s1 = (this.state.s2 & ~this.state.s3);
        this.state.s4 = (this.state.s1 ^ this.state.s4);
        // s1 is rebuilt as s6 XOR (s5 OR s3) and keeps that value until the s72 stage further
        // down, where it becomes s74 XOR (s72 AND NOT s1).
        this.state.s1 = (this.state.s5 | this.state.s3);
        this.state.s1 = (this.state.s6 ^ this.state.s1);
        // s7, s8 and s9 all come from s3 XOR s2: s8 adds s5 by XOR, and s9 keeps only the bits
        // where s5 is 0. For example s2 = 1, s3 = 0, s5 = 1 gives s7 = 1, s8 = 0 and s9 = 0.
        this.state.s7 = (this.state.s3 ^ this.state.s2);
        this.state.s8 = (this.state.s7 ^ this.state.s5);
        this.state.s9 = (this.state.s7 & ~this.state.s5);
        // s10 = s3 AND s2 is the common source for s11 to s17. s11 XORs s10 with s10 AND NOT s5,
        // which leaves s10 AND s5: with s10 = 1 and s5 = 0 both terms are 1 and cancel, while with
        // s5 = 1 the second term is 0 and s10 passes through.
        this.state.s10 = (this.state.s3 & this.state.s2);
        this.state.s11 = (this.state.s10 & ~this.state.s5);
        this.state.s11 = (this.state.s10 ^ this.state.s11);
        // s12 and s13 both start from s5 OR s10, but only s12 is then XORed with s6; s13 keeps the
        // plain OR so a later step can widen it with s72 before XORing in s9.
        this.state.s12 = (this.state.s5 | this.state.s10);
        this.state.s12 = (this.state.s6 ^ this.state.s12);
        this.state.s13 = (this.state.s5 | this.state.s10);
        // s2 AND NOT (s3 AND s2) reduces to s2 AND NOT s3. s15 is built from this the same way s12
        // is built from s10: OR with s5, then XOR with s6.
        this.state.s14 = (this.state.s2 & ~this.state.s10);
        this.state.s15 = (this.state.s5 | this.state.s14);
        this.state.s15 = (this.state.s6 ^ this.state.s15);
        // s16 and s17 share the term s10 AND NOT s5 and XOR it into s3 and s2 respectively. The
        // term is 1 only where s2 = s3 = 1 and s5 = 0, so s16 and s17 equal s3 and s2 except that
        // those bits are cleared.
        this.state.s16 = (this.state.s10 & ~this.state.s5);
        this.state.s16 = (this.state.s3 ^ this.state.s16);
        this.state.s17 = (this.state.s10 & ~this.state.s5);
        this.state.s17 = (this.state.s2 ^ this.state.s17);
        // s18 drops the bits where s20 is set and absorbs s19. s21 is built from s20, s22 and s23,
        // XORed with s18, and then XORed into s24, so s24 keeps its earlier bits, flipped where
        // this value is 1, instead of being replaced.
        this.state.s18 = (this.state.s18 & ~this.state.s20);
        this.state.s18 = (this.state.s19 ^ this.state.s18);
        this.state.s21 = (this.state.s20 | this.state.s21);
        this.state.s21 = (this.state.s22 ^ this.state.s21);
        this.state.s21 = (this.state.s23 & ~this.state.s21);
        this.state.s21 = (this.state.s18 ^ this.state.s21);
        this.state.s24 = (this.state.s21 ^ this.state.s24);
        // s21 is free again once its value has gone into s24, and it is rebuilt as s26 XOR (s25
        // AND s20). s20, s25 and s26 are read here with the values they had on entry; each of them
        // is rewritten much later in the step.
        this.state.s21 = (this.state.s25 & this.state.s20);
        this.state.s21 = (this.state.s26 ^ this.state.s21);
        // Each of these four lines XORs a word with the word updated just before it, so the new
        // s21 ripples down the chain. s30 ends as the XOR of its old value, the old s27, s28 and
        // s29, and the new s21; with old s27 = 1, s28 = 0, s29 = 1 and s21 = 1 in one bit, the
        // ones come to an odd count and s30 flips.
        this.state.s27 = (this.state.s21 ^ this.state.s27);
        this.state.s28 = (this.state.s27 ^ this.state.s28);
        this.state.s29 = (this.state.s28 ^ this.state.s29);
        this.state.s30 = (this.state.s29 ^ this.state.s30);
        // After s30 has taken the chained value, s29, s28 and s27 are overwritten from s30 and
        // s31, so their chained values survive only inside s30. s28 holds s30 OR s31 here until
        // the s140 stage XORs s31 AND s140 into it.
        this.state.s29 = (this.state.s31 & ~this.state.s30);
        this.state.s28 = (this.state.s30 | this.state.s31);
        this.state.s27 = (this.state.s30 | this.state.s31);
        // (s30 OR s31) XOR s31 equals s30 AND NOT s31, since where s31 is 1 both sides are 1 and
        // cancel. s27 then becomes s32 AND NOT that value and is cleared wherever s81 is 1; for
        // example s30 = 0, s32 = 1, s81 = 0 gives s27 = 1.
        this.state.s27 = (this.state.s31 ^ this.state.s27);
        this.state.s27 = (this.state.s32 & ~this.state.s27);
        this.state.s27 = (this.state.s27 & ~this.state.s81);
        // An OR can only add ones, so s33 keeps every bit it had and gains the bits of s30; later
        // it also takes a value built from s35 by XOR.
        this.state.s33 = (this.state.s30 | this.state.s33);
        // s34 drops the bits where s20 is set and absorbs s35; the result is XORed into s36 and
        // that into s37. s37 is then read on most lines up to its own rewrite near the end of the
        // step, so these three lines fix the s37 that all of that mixing sees.
        this.state.s34 = (this.state.s34 & ~this.state.s20);
        this.state.s34 = (this.state.s35 ^ this.state.s34);
        this.state.s36 = (this.state.s34 ^ this.state.s36);
        this.state.s37 = (this.state.s36 ^ this.state.s37);
        // s36 is reused to hold s37 AND s38. s39 absorbs it, is ORed with s40 and XORed with s37,
        // so in any bit where s40 is 1, s39 ends as NOT s37.
        this.state.s36 = (this.state.s37 & this.state.s38);
        this.state.s39 = (this.state.s36 ^ this.state.s39);
        this.state.s39 = (this.state.s39 | this.state.s40);
        this.state.s39 = (this.state.s37 ^ this.state.s39);
        // s36 XOR (s32 AND s36) reduces to s36 AND NOT s32, because where s32 is 1 the two terms
        // are equal and cancel. This value is XORed into s41, which is then ORed with s30, so
        // every bit set in s30 is set in s41.
        this.state.s34 = (this.state.s32 & this.state.s36);
        this.state.s34 = (this.state.s36 ^ this.state.s34);
        this.state.s41 = (this.state.s34 ^ this.state.s41);
        this.state.s41 = (this.state.s30 | this.state.s41);
        // With s36 holding s37 AND s38, s38 AND NOT s36 is the same as s38 AND NOT s37, which is 1
        // only for s37 = 0 and s38 = 1. s35 and the new s21 both start from s32 AND NOT s34, and
        // s18 becomes s34 XOR s32, replacing the s18 built at the start of the step.
        this.state.s34 = (this.state.s38 & ~this.state.s36);
        this.state.s35 = (this.state.s32 & ~this.state.s34);
        this.state.s21 = (this.state.s32 & ~this.state.s34);
        this.state.s21 = (this.state.s40 & ~this.state.s21);
        this.state.s18 = (this.state.s34 ^ this.state.s32);
        // s22 ends as s32 AND s38 AND NOT s37, and s19 as s40 AND NOT s22. Both are read again
        // further on, when s19 absorbs s48 and when s22 is XORed into the s46 chain, so neither
        // may be reused before those lines.
        this.state.s22 = (this.state.s38 & ~this.state.s37);
        this.state.s22 = (this.state.s32 & this.state.s22);
        this.state.s19 = (this.state.s40 & ~this.state.s22);
        // s42 absorbs s37, and s43 becomes (s42 OR s40 OR s30) XOR s42, then ORed with s44. Per
        // bit, if s40 or s30 is 1 the OR is 1 and s43 becomes NOT s42 before the OR with s44; if
        // both are 0 the XOR gives 0 and s43 then equals s44.
        this.state.s42 = (this.state.s37 ^ this.state.s42);
        this.state.s43 = (this.state.s42 | this.state.s40);
        this.state.s43 = (this.state.s30 | this.state.s43);
        this.state.s43 = (this.state.s42 ^ this.state.s43);
        this.state.s43 = (this.state.s44 | this.state.s43);
        // s42 is overwritten with s32 AND s37 because its earlier value has already been consumed
        // by s43. s45 keeps s42 only where s40 is 0.
        this.state.s42 = (this.state.s32 & this.state.s37);
        this.state.s45 = (this.state.s42 & ~this.state.s40);
        // s46 holds s37 AND NOT s38 just long enough to be XORed into s47, then is rebuilt as s30
        // OR (s40 AND s47), using the updated s47.
        this.state.s46 = (this.state.s37 & ~this.state.s38);
        this.state.s47 = (this.state.s46 ^ this.state.s47);
        this.state.s46 = (this.state.s40 & this.state.s47);
        this.state.s46 = (this.state.s30 | this.state.s46);
        // s48 = s37 OR s38 is XORed into s49, and the updated s49 flows by XOR into s21 and then
        // into s41. s19 absorbs s48 and is cleared where s30 is 1. s49 is overwritten right after
        // with s37 XOR s38, so its absorbed value survives only through s41.
        this.state.s48 = (this.state.s37 | this.state.s38);
        this.state.s49 = (this.state.s48 ^ this.state.s49);
        this.state.s21 = (this.state.s49 ^ this.state.s21);
        this.state.s41 = (this.state.s21 ^ this.state.s41);
        this.state.s19 = (this.state.s48 ^ this.state.s19);
        this.state.s19 = (this.state.s19 & ~this.state.s30);
        this.state.s21 = (this.state.s40 & ~this.state.s37);
        this.state.s49 = (this.state.s37 ^ this.state.s38);
        // s50 is built through an eight-step chain of alternating masks and XORs, then XORed into
        // s51. Where s44 is 1, the OR with s44 forces s50 to 1 before the final XOR, so s50 there
        // becomes NOT s41 and s51 flips exactly where s41 is 0.
        this.state.s50 = (this.state.s32 & this.state.s49);
        this.state.s50 = (this.state.s34 ^ this.state.s50);
        this.state.s50 = (this.state.s40 & ~this.state.s50);
        this.state.s50 = (this.state.s42 ^ this.state.s50);
        this.state.s50 = (this.state.s50 & ~this.state.s30);
        this.state.s50 = (this.state.s45 ^ this.state.s50);
        this.state.s50 = (this.state.s44 | this.state.s50);
        this.state.s50 = (this.state.s41 ^ this.state.s50);
        this.state.s51 = (this.state.s50 ^ this.state.s51);
        // s49 now holds s37 XOR s38, so s52 ends as s52 XOR s37 XOR s38 XOR s40: each bit flips
        // where those three words together have an odd number of ones.
        this.state.s52 = (this.state.s49 ^ this.state.s52);
        this.state.s52 = (this.state.s52 ^ this.state.s40);
        // s35 is rebuilt twice from s49, s40 and s18: first as s18 XOR ((s35 XOR s49) AND NOT
        // s40), which goes into s33, then as s18 XOR (s40 AND s49), which goes into s19. The first
        // line reads s35, so s35 must still hold s32 AND NOT s34 from above.
        this.state.s35 = (this.state.s49 ^ this.state.s35);
        this.state.s35 = (this.state.s35 & ~this.state.s40);
        this.state.s35 = (this.state.s18 ^ this.state.s35);
        this.state.s33 = (this.state.s35 ^ this.state.s33);
        this.state.s35 = (this.state.s40 & this.state.s49);
        this.state.s35 = (this.state.s18 ^ this.state.s35);
        this.state.s19 = (this.state.s35 ^ this.state.s19);
        // A third s35 is built as s47 XOR ((s36 XOR (s32 AND s49)) OR s40) and XORed into s46.
        // Where s44 is set, the AND NOT s44 clears s46, so that bit of s55 is flipped by s33
        // alone.
        this.state.s35 = (this.state.s32 & this.state.s49);
        this.state.s35 = (this.state.s36 ^ this.state.s35);
        this.state.s35 = (this.state.s35 | this.state.s40);
        this.state.s35 = (this.state.s47 ^ this.state.s35);
        this.state.s46 = (this.state.s35 ^ this.state.s46);
        this.state.s46 = (this.state.s46 & ~this.state.s44);
        this.state.s46 = (this.state.s33 ^ this.state.s46);
        this.state.s55 = (this.state.s46 ^ this.state.s55);
        // s46 is reused for another chain: s48 XOR (s32 AND NOT s49), ORed with s40, XORed with
        // s22, cleared where s30 is 1 and XORed with s52. The result goes into s43 and the updated
        // s43 into s56, so s56 also receives the s44-dependent value s43 was holding.
        this.state.s46 = (this.state.s32 & ~this.state.s49);
        this.state.s46 = (this.state.s48 ^ this.state.s46);
        this.state.s46 = (this.state.s46 | this.state.s40);
        this.state.s46 = (this.state.s22 ^ this.state.s46);
        this.state.s46 = (this.state.s46 & ~this.state.s30);
        this.state.s46 = (this.state.s52 ^ this.state.s46);
        this.state.s43 = (this.state.s46 ^ this.state.s43);
        this.state.s56 = (this.state.s43 ^ this.state.s56);
        // s82 absorbs s49 and feeds s21 (still s40 AND NOT s37), which is widened by s30, XORed
        // with s39, widened by s44 and XORed with s19 before going into s57. Per bit, s44 = 1
        // makes s21 equal NOT s19 at that point, whatever s82 and s39 hold.
        this.state.s82 = (this.state.s49 ^ this.state.s82);
        this.state.s21 = (this.state.s82 ^ this.state.s21);
        this.state.s21 = (this.state.s30 | this.state.s21);
        this.state.s21 = (this.state.s39 ^ this.state.s21);
        this.state.s21 = (this.state.s21 | this.state.s44);
        this.state.s21 = (this.state.s19 ^ this.state.s21);
        this.state.s57 = (this.state.s21 ^ this.state.s57);
        // s21 is reused as s58 OR s57, reading the s57 just updated.
        this.state.s21 = (this.state.s58 | this.state.s57);
        // A separate group starts from s59 to s61 and s62. Several of its lines share the shape sX
        // = sY XOR (s62 AND NOT sX): per bit, where s62 is 0 the word simply becomes sY, and where
        // s62 is 1 it becomes sY XOR NOT sX.
        this.state.s59 = (this.state.s60 | this.state.s59);
        this.state.s59 = (this.state.s61 ^ this.state.s59);
        this.state.s62 = (this.state.s59 ^ this.state.s62);
        this.state.s63 = (this.state.s63 & this.state.s62);
        this.state.s63 = (this.state.s64 ^ this.state.s63);
        this.state.s65 = (this.state.s62 & ~this.state.s65);
        this.state.s65 = (this.state.s66 ^ this.state.s65);
        this.state.s65 = (this.state.s65 & ~this.state.s67);
        this.state.s68 = (this.state.s62 & ~this.state.s68);
        this.state.s68 = (this.state.s69 ^ this.state.s68);
        this.state.s70 = (this.state.s62 & ~this.state.s70);
        this.state.s70 = (this.state.s71 ^ this.state.s70);
        // s70 is widened by s67, XORed with s63 and then XORed into s72. The long run of masks
        // below reads s72 on nearly every line, so a change to any line here alters most later
        // words.
        this.state.s70 = (this.state.s67 | this.state.s70);
        this.state.s70 = (this.state.s63 ^ this.state.s70);
        this.state.s72 = (this.state.s70 ^ this.state.s72);
        // s70 is reused as s24 AND NOT (s73 XOR (s72 OR s6)), reading s6 and s73 before they are
        // rewritten a few lines on. It is later XORed with s77 and masked by s75 before it reaches
        // s26.
        this.state.s70 = (this.state.s72 | this.state.s6);
        this.state.s70 = (this.state.s73 ^ this.state.s70);
        this.state.s70 = (this.state.s24 & ~this.state.s70);
        // s8 still holds s3 XOR s2 XOR s5 from the first group; it absorbs s72 here and is read
        // again when s11 is finished.
        this.state.s8 = (this.state.s8 ^ this.state.s72);
        // s73 becomes s11 XOR (s72 AND NOT s74), and s63 becomes s75 AND NOT (s73 XOR (s73 AND
        // s24)), which reduces to s75 AND NOT (s73 AND NOT s24). s63 keeps this value until it
        // absorbs s7.
        this.state.s73 = (this.state.s72 & ~this.state.s74);
        this.state.s73 = (this.state.s11 ^ this.state.s73);
        this.state.s63 = (this.state.s73 & this.state.s24);
        this.state.s63 = (this.state.s73 ^ this.state.s63);
        this.state.s63 = (this.state.s75 & ~this.state.s63);
        // s13 widens the earlier s5 OR s10 by s72, XORs s9 and keeps only the bits where s24 is 1.
        // s12 is cleared where s72 is 1, XORed with s76, and then becomes 1 only where s24 is 1
        // and that intermediate is 0.
        this.state.s13 = (this.state.s72 | this.state.s13);
        this.state.s13 = (this.state.s9 ^ this.state.s13);
        this.state.s13 = (this.state.s24 & this.state.s13);
        this.state.s12 = (this.state.s12 & ~this.state.s72);
        this.state.s12 = (this.state.s76 ^ this.state.s12);
        this.state.s12 = (this.state.s24 & ~this.state.s12);
        // s1 still holds s6 XOR (s5 OR s3); it becomes s74 XOR (s72 AND NOT s1) and is XORed into
        // s12, so s12 depends on this early s1 and not on the s1 written further down.
        this.state.s1 = (this.state.s72 & ~this.state.s1);
        this.state.s1 = (this.state.s74 ^ this.state.s1);
        this.state.s12 = (this.state.s1 ^ this.state.s12);
        // s77 is cleared where s72 is 1 and XORed with s5; the result flips s70, which is then
        // kept only where s75 is 1.
        this.state.s77 = (this.state.s77 & ~this.state.s72);
        this.state.s77 = (this.state.s5 ^ this.state.s77);
        this.state.s70 = (this.state.s77 ^ this.state.s70);
        this.state.s70 = (this.state.s75 & this.state.s70);
        // s11 is rebuilt in four steps (cleared by s72, XORed with s10, combined with s24 by AND
        // NOT, XORed with s8), then XORed with s70, and that sum flips s26. Every later read of
        // s26 sees this new value.
        this.state.s11 = (this.state.s11 & ~this.state.s72);
        this.state.s11 = (this.state.s10 ^ this.state.s11);
        this.state.s11 = (this.state.s24 & ~this.state.s11);
        this.state.s11 = (this.state.s8 ^ this.state.s11);
        this.state.s70 = (this.state.s11 ^ this.state.s70);
        this.state.s26 = (this.state.s70 ^ this.state.s26);
        // s70, s11 and s77 each receive s83 OR s26, s8 receives s83 AND NOT s26, and s1 receives
        // (s26 OR s83) XOR s83, which equals s26 AND NOT s83. Each copy is changed by different
        // later steps, so they diverge.
        this.state.s70 = (this.state.s83 | this.state.s26);
        this.state.s11 = (this.state.s83 | this.state.s26);
        this.state.s8 = (this.state.s83 & ~this.state.s26);
        this.state.s77 = (this.state.s83 | this.state.s26);
        this.state.s1 = (this.state.s26 | this.state.s83);
        this.state.s1 = (this.state.s83 ^ this.state.s1);
        // s6 is overwritten with s4 XOR (s72 OR s6), reading the s4 updated in the first group;
        // s15 follows the same OR-then-XOR shape with s74 and is then XORed into s13.
        this.state.s6 = (this.state.s72 | this.state.s6);
        this.state.s6 = (this.state.s4 ^ this.state.s6);
        this.state.s15 = (this.state.s72 | this.state.s15);
        this.state.s15 = (this.state.s74 ^ this.state.s15);
        this.state.s13 = (this.state.s15 ^ this.state.s13);
        // s15, s74, s16, s4 and s76 are reused as scratch for a block driven by s72, s78 and s79.
        // s16 = s72 OR s79 is read by the next two lines before it is narrowed to s16 AND NOT s79,
        // so those reads must stay ahead of that line.
        this.state.s15 = (this.state.s78 & ~this.state.s72);
        this.state.s74 = (this.state.s74 & ~this.state.s72);
        this.state.s74 = (this.state.s16 ^ this.state.s74);
        this.state.s16 = (this.state.s72 | this.state.s79);
        this.state.s4 = (this.state.s78 & this.state.s16);
        this.state.s76 = (this.state.s78 & this.state.s16);
        this.state.s16 = (this.state.s16 & ~this.state.s79);
        // s4 becomes s2 AND NOT ((s72 AND NOT s79) XOR (s78 AND (s72 OR s79))). Per bit, s72 = 1,
        // s79 = 0, s78 = 1 gives 1 XOR 1 = 0, so s4 equals s2 in that bit.
        this.state.s4 = (this.state.s16 ^ this.state.s4);
        this.state.s4 = (this.state.s2 & ~this.state.s4);
        // s16, s73 and s71 are refilled from s78, s79 and s72. s84 absorbs s76 XOR s71 and is then
        // kept only where s85 is 1, after which s71 becomes s79 XOR (s78 AND s71).
        this.state.s16 = (this.state.s78 & ~this.state.s72);
        this.state.s73 = (this.state.s78 & this.state.s72);
        this.state.s71 = (this.state.s79 & ~this.state.s72);
        this.state.s76 = (this.state.s71 ^ this.state.s76);
        this.state.s84 = (this.state.s76 ^ this.state.s84);
        this.state.s84 = (this.state.s85 & this.state.s84);
        this.state.s71 = (this.state.s78 & this.state.s71);
        this.state.s71 = (this.state.s79 ^ this.state.s71);
        // s76 = s72 AND s79 is the shared term of the next lines: s73 ends as s71 XOR (s2 AND NOT
        // (s76 XOR s73)), and s69 becomes s86 XOR (s2 AND NOT (s78 AND s76)) and is XORed into
        // s84.
        this.state.s76 = (this.state.s72 & this.state.s79);
        this.state.s73 = (this.state.s76 ^ this.state.s73);
        this.state.s73 = (this.state.s2 & ~this.state.s73);
        this.state.s73 = (this.state.s71 ^ this.state.s73);
        this.state.s69 = (this.state.s78 & this.state.s76);
        this.state.s69 = (this.state.s2 & ~this.state.s69);
        this.state.s69 = (this.state.s86 ^ this.state.s69);
        this.state.s84 = (this.state.s69 ^ this.state.s84);
        // The updated s84 is split two ways: s69 takes s84 OR s80 and s84 keeps only s84 AND s80.
        // Per bit, s80 = 1 gives s69 = 1 with s84 unchanged, and s80 = 0 gives s69 = s84 with s84
        // cleared.
        this.state.s69 = (this.state.s84 | this.state.s80);
        this.state.s84 = (this.state.s80 & this.state.s84);
        // s86 and s66 both start from s78 AND NOT s76, i.e. s78 AND NOT (s72 AND s79). s86 then
        // becomes s2 AND NOT it, while s66 is XORed with s72, XORed into s87, and s87 becomes s85
        // AND NOT that.
        this.state.s86 = (this.state.s78 & ~this.state.s76);
        this.state.s86 = (this.state.s2 & ~this.state.s86);
        this.state.s66 = (this.state.s78 & ~this.state.s76);
        this.state.s66 = (this.state.s72 ^ this.state.s66);
        this.state.s87 = (this.state.s66 ^ this.state.s87);
        this.state.s87 = (this.state.s85 & ~this.state.s87);
        // s16 absorbs s76 and is ANDed with s2 twice: once to start s66, which is then combined
        // with s71 and s85, and once kept in s16 itself. s16 is overwritten only after both reads,
        // so they see the same value.
        this.state.s16 = (this.state.s76 ^ this.state.s16);
        this.state.s66 = (this.state.s2 & this.state.s16);
        this.state.s66 = (this.state.s71 ^ this.state.s66);
        this.state.s66 = (this.state.s85 & ~this.state.s66);
        this.state.s16 = (this.state.s2 & this.state.s16);
        // With s76 holding s72 AND s79, s79 AND NOT s76 reduces to s79 AND NOT s72. It flows into
        // s15 and from there into s16, which ends as s73 XOR (s85 AND NOT (s15 XOR s16)).
        this.state.s76 = (this.state.s79 & ~this.state.s76);
        this.state.s15 = (this.state.s76 ^ this.state.s15);
        this.state.s16 = (this.state.s15 ^ this.state.s16);
        this.state.s16 = (this.state.s85 & ~this.state.s16);
        this.state.s16 = (this.state.s73 ^ this.state.s16);
        // s76 is rewritten a last time as s72 XOR (s78 AND NOT (s79 AND NOT s72)) and XORed into
        // s4, then s4 into s87. That s87 feeds s4 through an OR with s80, and s4 further takes s16
        // and s62 by XOR.
        this.state.s76 = (this.state.s78 & ~this.state.s76);
        this.state.s76 = (this.state.s72 ^ this.state.s76);
        this.state.s4 = (this.state.s76 ^ this.state.s4);
        this.state.s87 = (this.state.s4 ^ this.state.s87);
        this.state.s4 = (this.state.s87 | this.state.s80);
        this.state.s4 = (this.state.s16 ^ this.state.s4);
        this.state.s4 = (this.state.s4 ^ this.state.s62);
        // s77 still holds s83 OR s26, so s4 AND NOT s77 is 1 only where s4 is 1 and both s83 and
        // s26 are 0.
        this.state.s77 = (this.state.s4 & ~this.state.s77);
        // s87 is combined with s80 and s16 and XORed into s20, which changes s20 for everything
        // that follows; s87 is then reused at once as s1 AND NOT s20, reading that new s20.
        this.state.s87 = (this.state.s80 & this.state.s87);
        this.state.s87 = (this.state.s16 ^ this.state.s87);
        this.state.s20 = (this.state.s87 ^ this.state.s20);
        this.state.s87 = (this.state.s1 & ~this.state.s20);
        // s86 takes s76 and s66 takes s86; that s66 then goes into s84 and s88, and separately
        // into s69 and s89. s88 and s89 keep their earlier bits, flipped rather than replaced.
        this.state.s86 = (this.state.s76 ^ this.state.s86);
        this.state.s66 = (this.state.s86 ^ this.state.s66);
        this.state.s84 = (this.state.s66 ^ this.state.s84);
        this.state.s88 = (this.state.s84 ^ this.state.s88);
        this.state.s69 = (this.state.s66 ^ this.state.s69);
        this.state.s89 = (this.state.s69 ^ this.state.s89);
        // s55 XOR (s89 AND NOT s55) equals s55 OR s89: where s55 is 1 the second term is 0, and
        // where s55 is 0 it is s89. s66 is reused as s89 AND s55.
        this.state.s69 = (this.state.s89 & ~this.state.s55);
        this.state.s69 = (this.state.s55 ^ this.state.s69);
        this.state.s66 = (this.state.s89 & this.state.s55);
        // s7 starts from the s3 XOR s2 set in the first group, is widened by s72, XORed with s17,
        // combined with s24 by AND NOT and XORed with s74; it then flips s63, and s63 flips s90.
        this.state.s7 = (this.state.s72 | this.state.s7);
        this.state.s7 = (this.state.s17 ^ this.state.s7);
        this.state.s7 = (this.state.s24 & ~this.state.s7);
        this.state.s7 = (this.state.s74 ^ this.state.s7);
        this.state.s63 = (this.state.s7 ^ this.state.s63);
        this.state.s90 = (this.state.s63 ^ this.state.s90);
        // s91 follows the same shape as s7 with s9 and s14, plus a final AND NOT against s75 and
        // an XOR with s13; the result goes into s92.
        this.state.s91 = (this.state.s72 | this.state.s91);
        this.state.s91 = (this.state.s9 ^ this.state.s91);
        this.state.s91 = (this.state.s24 & ~this.state.s91);
        this.state.s91 = (this.state.s14 ^ this.state.s91);
        this.state.s91 = (this.state.s75 & ~this.state.s91);
        this.state.s91 = (this.state.s13 ^ this.state.s91);
        this.state.s92 = (this.state.s91 ^ this.state.s92);
        // Once s92 is updated, a set of words takes fixed combinations of s92 and s93, such as s13
        // = s93 AND NOT (s92 AND s93), which reduces to s93 AND NOT s92, and s74 = s92 XOR s93. s9
        // and s7 also bring in s57, so they must follow its update above.
        this.state.s91 = (this.state.s92 & this.state.s93);
        this.state.s13 = (this.state.s93 & ~this.state.s91);
        this.state.s14 = (this.state.s92 & ~this.state.s93);
        this.state.s9 = (this.state.s14 & ~this.state.s57);
        this.state.s63 = (this.state.s93 & ~this.state.s92);
        this.state.s7 = (this.state.s57 & this.state.s63);
        this.state.s74 = (this.state.s92 ^ this.state.s93);
        this.state.s17 = (this.state.s93 | this.state.s92);
        this.state.s84 = (this.state.s17 & ~this.state.s93);
        // s10, still s3 AND s2 from the start, is widened by s72, XORed with s94, masked by s24,
        // XORed with s6, masked by s75 and XORed with s12; the result flips s95.
        this.state.s10 = (this.state.s72 | this.state.s10);
        this.state.s10 = (this.state.s94 ^ this.state.s10);
        this.state.s10 = (this.state.s10 & this.state.s24);
        this.state.s10 = (this.state.s6 ^ this.state.s10);
        this.state.s10 = (this.state.s10 & this.state.s75);
        this.state.s10 = (this.state.s12 ^ this.state.s10);
        this.state.s95 = (this.state.s10 ^ this.state.s95);
        // s96 and s98 reuse the s62 shape: s96 becomes s67 OR (s97 XOR (s62 AND NOT s96)), and s98
        // becomes s99 XOR (s62 AND s98). s98 flips s65, s65 flips s100, and s65 is then replaced
        // by s100 XOR s101.
        this.state.s96 = (this.state.s62 & ~this.state.s96);
        this.state.s96 = (this.state.s97 ^ this.state.s96);
        this.state.s96 = (this.state.s67 | this.state.s96);
        this.state.s98 = (this.state.s62 & this.state.s98);
        this.state.s98 = (this.state.s99 ^ this.state.s98);
        this.state.s65 = (this.state.s98 ^ this.state.s65);
        this.state.s100 = (this.state.s65 ^ this.state.s100);
        this.state.s65 = (this.state.s100 ^ this.state.s101);
        // s98 becomes s103 XOR (s65 AND s102) and flips s104, then is reused as s100 AND NOT s75.
        // So s75 OR s98 on the next line equals s75 OR s100, since s98 adds bits of s100 only
        // where s75 is 0.
        this.state.s98 = (this.state.s65 & this.state.s102);
        this.state.s98 = (this.state.s103 ^ this.state.s98);
        this.state.s104 = (this.state.s98 ^ this.state.s104);
        this.state.s98 = (this.state.s100 & ~this.state.s75);
        this.state.s103 = (this.state.s75 | this.state.s98);
        this.state.s103 = (this.state.s103 & ~this.state.s101);
        // (s98 AND NOT s101) XOR s98 reduces to s98 AND s101 before the mask by s102. s99 and s97
        // must read s98 before the last line widens it to s101 OR s98.
        this.state.s99 = (this.state.s98 & ~this.state.s101);
        this.state.s99 = (this.state.s98 ^ this.state.s99);
        this.state.s99 = (this.state.s99 & this.state.s102);
        this.state.s97 = (this.state.s98 ^ this.state.s101);
        this.state.s97 = (this.state.s102 & this.state.s97);
        this.state.s98 = (this.state.s101 | this.state.s98);
        // s10 is reused as s100 XOR s75 and flips s107; s12 takes s100 AND NOT s101 and is XORed
        // into s106, which is then cleared where s105 is 1. s12 is built up again from the same
        // AND NOT, combined with s10, s102 and s103, and widened by s105.
        this.state.s10 = (this.state.s100 ^ this.state.s75);
        this.state.s107 = (this.state.s10 ^ this.state.s107);
        this.state.s12 = (this.state.s100 & ~this.state.s101);
        this.state.s106 = (this.state.s12 ^ this.state.s106);
        this.state.s106 = (this.state.s106 & ~this.state.s105);
        this.state.s12 = (this.state.s100 & ~this.state.s101);
        this.state.s12 = (this.state.s10 ^ this.state.s12);
        this.state.s12 = (this.state.s12 & this.state.s102);
        this.state.s12 = (this.state.s103 ^ this.state.s12);
        this.state.s12 = (this.state.s105 | this.state.s12);
        // s103 is reused as s100 OR s75; s6 becomes s102 AND NOT that, XORed with s65, and flips
        // s108. s103 then becomes s100 XOR (s101 OR s100 OR s75).
        this.state.s103 = (this.state.s100 | this.state.s75);
        this.state.s6 = (this.state.s102 & ~this.state.s103);
        this.state.s6 = (this.state.s65 ^ this.state.s6);
        this.state.s108 = (this.state.s6 ^ this.state.s108);
        this.state.s103 = (this.state.s101 | this.state.s103);
        this.state.s103 = (this.state.s100 ^ this.state.s103);
        // s6 is reused as s75 AND NOT s100, so s75 AND NOT s6 reduces to s75 AND s100. s65 is then
        // widened by s101, XORed with s6, masked by s102, XORed with s10 and XORed into s109.
        this.state.s6 = (this.state.s75 & ~this.state.s100);
        this.state.s65 = (this.state.s75 & ~this.state.s6);
        this.state.s65 = (this.state.s101 | this.state.s65);
        this.state.s65 = (this.state.s6 ^ this.state.s65);
        this.state.s65 = (this.state.s102 & this.state.s65);
        this.state.s65 = (this.state.s10 ^ this.state.s65);
        this.state.s109 = (this.state.s65 ^ this.state.s109);
        // s110 absorbs s6, is cleared where s105 is 1, XORed with s99, combined with s24 by AND
        // NOT and XORed with the s108 updated above; the result flips s156.
        this.state.s110 = (this.state.s6 ^ this.state.s110);
        this.state.s110 = (this.state.s110 & ~this.state.s105);
        this.state.s110 = (this.state.s99 ^ this.state.s110);
        this.state.s110 = (this.state.s24 & ~this.state.s110);
        this.state.s110 = (this.state.s108 ^ this.state.s110);
        this.state.s156 = (this.state.s110 ^ this.state.s156);
        // With s156 updated, several words hold fixed functions of s156, s95 and s55. s156 AND NOT
        // (s156 AND NOT s95) reduces to s156 AND s95, the same value s65 gets two lines later, and
        // (s95 AND NOT s156) OR s156 reduces to s95 OR s156.
        this.state.s110 = (this.state.s156 & ~this.state.s95);
        this.state.s108 = (this.state.s156 & ~this.state.s110);
        this.state.s99 = (this.state.s55 | this.state.s156);
        this.state.s65 = (this.state.s156 & this.state.s95);
        this.state.s10 = (this.state.s65 & this.state.s55);
        this.state.s94 = (this.state.s95 | this.state.s156);
        this.state.s86 = (this.state.s95 & ~this.state.s156);
        this.state.s76 = (this.state.s86 | this.state.s156);
        this.state.s16 = (this.state.s95 ^ this.state.s156);
        this.state.s73 = (this.state.s55 | this.state.s16);
        // s6 is widened by s101 and XORed into s97; s97 flips s114, which is masked by s24, XORed
        // with s109 and XORed into s23. Every later read of s23 sees this value.
        this.state.s6 = (this.state.s101 | this.state.s6);
        this.state.s97 = (this.state.s6 ^ this.state.s97);
        this.state.s114 = (this.state.s97 ^ this.state.s114);
        this.state.s114 = (this.state.s24 & this.state.s114);
        this.state.s114 = (this.state.s109 ^ this.state.s114);
        this.state.s23 = (this.state.s114 ^ this.state.s23);
        // s114 is reused as s100 AND s75; s98 absorbs it, is widened by s102, XORed with s111 and
        // XORed into s112, which is masked by s24, XORed with s104 and finally flips s113.
        this.state.s114 = (this.state.s100 & this.state.s75);
        this.state.s98 = (this.state.s114 ^ this.state.s98);
        this.state.s98 = (this.state.s102 | this.state.s98);
        this.state.s98 = (this.state.s111 ^ this.state.s98);
        this.state.s112 = (this.state.s98 ^ this.state.s112);
        this.state.s112 = (this.state.s112 & this.state.s24);
        this.state.s112 = (this.state.s104 ^ this.state.s112);
        this.state.s113 = (this.state.s112 ^ this.state.s113);
        // After s113 changes, s112, s104, s98, s111, s109 and s97 take combinations of s113, s58
        // and s57. For example s57 AND NOT (s113 OR s58) is 1 only where s57 is 1 and both s113
        // and s58 are 0.
        this.state.s112 = (this.state.s113 | this.state.s58);
        this.state.s112 = (this.state.s57 & ~this.state.s112);
        this.state.s104 = (this.state.s113 | this.state.s57);
        this.state.s98 = (this.state.s113 | this.state.s58);
        this.state.s111 = (this.state.s58 & ~this.state.s113);
        this.state.s109 = (this.state.s111 & ~this.state.s57);
        this.state.s111 = (this.state.s111 & ~this.state.s57);
        this.state.s97 = (this.state.s58 & ~this.state.s113);
        // s114 (s100 AND s75) is cleared where s101 is 1 and used twice: ANDed with s102 to start
        // s6, and as s102 AND NOT s114 to start a new s114. s106 is rebuilt from s107 and s6,
        // combined with s24 and s12, and flips s115.
        this.state.s114 = (this.state.s114 & ~this.state.s101);
        this.state.s6 = (this.state.s114 & this.state.s102);
        this.state.s6 = (this.state.s107 ^ this.state.s6);
        this.state.s106 = (this.state.s6 ^ this.state.s106);
        this.state.s106 = (this.state.s24 & ~this.state.s106);
        this.state.s114 = (this.state.s102 & ~this.state.s114);
        this.state.s114 = (this.state.s103 ^ this.state.s114);
        this.state.s12 = (this.state.s114 ^ this.state.s12);
        this.state.s106 = (this.state.s12 ^ this.state.s106);
        this.state.s115 = (this.state.s106 ^ this.state.s115);
        this.state.s106 = (this.state.s115 & ~this.state.s55);
        // A block driven by s118 starts here. s116 becomes s117 XOR (s62 AND NOT s116), s96
        // absorbs it, and s96 flips s118; every later line in the block reads this updated s118.
        this.state.s116 = (this.state.s62 & ~this.state.s116);
        this.state.s116 = (this.state.s117 ^ this.state.s116);
        this.state.s96 = (this.state.s116 ^ this.state.s96);
        this.state.s118 = (this.state.s96 ^ this.state.s118);
        // s96 is reused as (s119 XOR (s40 AND NOT s118)) AND NOT s120, and s121 as s122 XOR (s118
        // OR s121) XOR s120. s40 still holds its value from entry here, since it is rewritten only
        // much later.
        this.state.s96 = (this.state.s40 & ~this.state.s118);
        this.state.s96 = (this.state.s119 ^ this.state.s96);
        this.state.s96 = (this.state.s96 & ~this.state.s120);
        this.state.s121 = (this.state.s118 | this.state.s121);
        this.state.s121 = (this.state.s122 ^ this.state.s121);
        this.state.s121 = (this.state.s121 ^ this.state.s120);
        // s116, s117, s12 and s114 are rebuilt from s118 with s123, s124, s126, s122 and s120.
        // s117 first takes s40 XOR (s118 OR s122) and flips s125, then is reused for s123 XOR
        // (s126 AND NOT s118), masked by s120.
        this.state.s116 = (this.state.s123 & ~this.state.s118);
        this.state.s116 = (this.state.s124 ^ this.state.s116);
        this.state.s117 = (this.state.s118 | this.state.s122);
        this.state.s117 = (this.state.s40 ^ this.state.s117);
        this.state.s125 = (this.state.s117 ^ this.state.s125);
        this.state.s117 = (this.state.s126 & ~this.state.s118);
        this.state.s117 = (this.state.s123 ^ this.state.s117);
        this.state.s117 = (this.state.s117 & this.state.s120);
        this.state.s12 = (this.state.s118 | this.state.s126);
        this.state.s12 = (this.state.s122 ^ this.state.s12);
        this.state.s12 = (this.state.s120 | this.state.s12);
        this.state.s114 = (this.state.s118 | this.state.s126);
        // s103 ends as s37 OR (s114 XOR (s120 AND NOT (s124 XOR s118))), so s37 = 1 forces the bit
        // to 1. Many lines in this block OR or AND NOT with s37 in the same way, splitting each
        // result into a forced part and a computed part.
        this.state.s103 = (this.state.s124 ^ this.state.s118);
        this.state.s103 = (this.state.s120 & ~this.state.s103);
        this.state.s103 = (this.state.s114 ^ this.state.s103);
        this.state.s103 = (this.state.s37 | this.state.s103);
        this.state.s114 = (this.state.s40 & ~this.state.s118);
        this.state.s114 = (this.state.s120 | this.state.s114);
        // s119 XOR (s119 AND NOT s118) reduces to s119 AND s118. This s6 is XORed into s127, s96,
        // s117 and s129, most of which then take a mask with s37, so all four must read s6 before
        // it is reused a few lines on.
        this.state.s6 = (this.state.s119 & ~this.state.s118);
        this.state.s6 = (this.state.s119 ^ this.state.s6);
        this.state.s127 = (this.state.s6 ^ this.state.s127);
        this.state.s127 = (this.state.s37 | this.state.s127);
        this.state.s96 = (this.state.s6 ^ this.state.s96);
        this.state.s96 = (this.state.s37 | this.state.s96);
        this.state.s117 = (this.state.s6 ^ this.state.s117);
        this.state.s117 = (this.state.s117 & ~this.state.s37);
        this.state.s117 = (this.state.s118 ^ this.state.s117);
        this.state.s117 = (this.state.s128 & ~this.state.s117);
        this.state.s129 = (this.state.s6 ^ this.state.s129);
        // s6 is reused as s120 OR s118 and XORed into s103, which is then combined with s128 by
        // AND NOT. After that s6 is rebuilt from s124, s126 and s120, ORed with s37, and later
        // flipped by s122.
        this.state.s6 = (this.state.s120 | this.state.s118);
        this.state.s103 = (this.state.s6 ^ this.state.s103);
        this.state.s103 = (this.state.s128 & ~this.state.s103);
        this.state.s6 = (this.state.s124 & ~this.state.s118);
        this.state.s6 = (this.state.s126 ^ this.state.s6);
        this.state.s6 = (this.state.s6 & this.state.s120);
        this.state.s6 = (this.state.s126 ^ this.state.s6);
        this.state.s6 = (this.state.s37 | this.state.s6);
        // s107 is reused as s118 OR s122, s119 is cleared where s118 is set and XORed with s123,
        // and s130 absorbs that, is cleared where s37 is 1 and XORed with s121. s121 is read here
        // just before it is rebuilt.
        this.state.s107 = (this.state.s118 | this.state.s122);
        this.state.s119 = (this.state.s119 & ~this.state.s118);
        this.state.s119 = (this.state.s123 ^ this.state.s119);
        this.state.s130 = (this.state.s119 ^ this.state.s130);
        this.state.s130 = (this.state.s130 & ~this.state.s37);
        this.state.s130 = (this.state.s121 ^ this.state.s130);
        // s121 becomes s107 XOR (s120 AND (s40 XOR (s135 AND NOT s118))) and is XORed into s127.
        // s135 is read with its entry value, before it is reused in the s134 group.
        this.state.s121 = (this.state.s135 & ~this.state.s118);
        this.state.s121 = (this.state.s40 ^ this.state.s121);
        this.state.s121 = (this.state.s121 & this.state.s120);
        this.state.s121 = (this.state.s107 ^ this.state.s121);
        this.state.s127 = (this.state.s121 ^ this.state.s127);
        // s124 is cleared where s118 is 1 and XORed with s122, then feeds s122 (s116 XOR (s120 AND
        // NOT s124)) and s114. The chains meet: s6 and s103 carry the new s122 into s131, while
        // s114, s96 and s117 carry s124 into s132.
        this.state.s124 = (this.state.s124 & ~this.state.s118);
        this.state.s124 = (this.state.s122 ^ this.state.s124);
        this.state.s122 = (this.state.s120 & ~this.state.s124);
        this.state.s122 = (this.state.s116 ^ this.state.s122);
        this.state.s6 = (this.state.s122 ^ this.state.s6);
        this.state.s103 = (this.state.s6 ^ this.state.s103);
        this.state.s131 = (this.state.s103 ^ this.state.s131);
        this.state.s114 = (this.state.s124 ^ this.state.s114);
        this.state.s96 = (this.state.s114 ^ this.state.s96);
        this.state.s117 = (this.state.s96 ^ this.state.s117);
        this.state.s132 = (this.state.s117 ^ this.state.s132);
        // s133 is widened by s118 and XORed with s135, then goes into s12, which is cleared where
        // s37 is 1, XORed with s129, combined with s128 by AND NOT, XORed with s127, and finally
        // flips s134.
        this.state.s133 = (this.state.s118 | this.state.s133);
        this.state.s133 = (this.state.s135 ^ this.state.s133);
        this.state.s12 = (this.state.s133 ^ this.state.s12);
        this.state.s12 = (this.state.s12 & ~this.state.s37);
        this.state.s12 = (this.state.s129 ^ this.state.s12);
        this.state.s12 = (this.state.s128 & ~this.state.s12);
        this.state.s12 = (this.state.s127 ^ this.state.s12);
        this.state.s134 = (this.state.s12 ^ this.state.s134);
        // Many words from here on are fixed functions of s134 with s26, s83, s4, s156 and s55. s12
        // = s26 OR s134 is XORed into s70, which held s83 OR s26, and s77 becomes s156 AND NOT
        // (s70 XOR s77).
        this.state.s12 = (this.state.s26 | this.state.s134);
        this.state.s70 = (this.state.s12 ^ this.state.s70);
        this.state.s77 = (this.state.s70 ^ this.state.s77);
        this.state.s77 = (this.state.s156 & ~this.state.s77);
        // s12 is widened by s83 and s4; further down it absorbs s76, is combined with s156 and
        // takes a value built from s114 and s6, so s12 gathers several of these branches.
        this.state.s12 = (this.state.s83 | this.state.s12);
        this.state.s12 = (this.state.s4 | this.state.s12);
        // s76 still holds s95 OR s156, so s156 XOR (s134 AND s76) flips s156's bits where s134 is
        // 1 and s95 or s156 is 1. That s76 reaches s103 through an XOR with s55 OR (s134 AND
        // s156).
        this.state.s76 = (this.state.s134 & this.state.s76);
        this.state.s76 = (this.state.s156 ^ this.state.s76);
        this.state.s127 = (this.state.s83 | this.state.s134);
        this.state.s129 = (this.state.s134 & this.state.s86);
        // s135 = s26 XOR s134 is the base for s117, s96, s114 and s124. Per bit, with s26 = 1 and
        // s134 = 0, s135 is 1, so s96 = s26 XOR (s135 AND NOT s83) is 0 when s83 = 0 and 1 when
        // s83 = 1.
        this.state.s135 = (this.state.s26 ^ this.state.s134);
        this.state.s117 = (this.state.s4 | this.state.s135);
        this.state.s96 = (this.state.s135 & ~this.state.s83);
        this.state.s96 = (this.state.s26 ^ this.state.s96);
        this.state.s114 = (this.state.s135 ^ this.state.s83);
        this.state.s124 = (this.state.s135 & ~this.state.s83);
        this.state.s103 = (this.state.s134 & this.state.s156);
        this.state.s103 = (this.state.s55 | this.state.s103);
        this.state.s103 = (this.state.s76 ^ this.state.s103);
        // s76 is reused as s26 AND NOT s134 and spreads into s6, s12, s122 and s116. The final s76
        // here is s6 XOR (s156 AND (s70 XOR (s76 AND NOT s4))), where s6 includes s116 = (s76 OR
        // s134) XOR s83.
        this.state.s76 = (this.state.s26 & ~this.state.s134);
        this.state.s6 = (this.state.s76 & ~this.state.s83);
        this.state.s6 = (this.state.s6 & ~this.state.s4);
        this.state.s12 = (this.state.s76 ^ this.state.s12);
        this.state.s12 = (this.state.s156 & ~this.state.s12);
        this.state.s122 = (this.state.s76 | this.state.s134);
        this.state.s116 = (this.state.s122 ^ this.state.s83);
        this.state.s6 = (this.state.s116 ^ this.state.s6);
        this.state.s76 = (this.state.s76 & ~this.state.s4);
        this.state.s76 = (this.state.s70 ^ this.state.s76);
        this.state.s76 = (this.state.s156 & this.state.s76);
        this.state.s76 = (this.state.s6 ^ this.state.s76);
        // s6 is reused as s134 AND s26 and drives s70, s116 and s117; s6 XOR (s6 AND NOT s83)
        // reduces to s6 AND s83.
        this.state.s6 = (this.state.s134 & this.state.s26);
        this.state.s70 = (this.state.s6 & ~this.state.s4);
        this.state.s70 = (this.state.s96 ^ this.state.s70);
        this.state.s70 = (this.state.s156 & ~this.state.s70);
        this.state.s116 = (this.state.s6 & ~this.state.s83);
        this.state.s116 = (this.state.s6 ^ this.state.s116);
        this.state.s117 = (this.state.s116 ^ this.state.s117);
        this.state.s117 = (this.state.s156 & ~this.state.s117);
        this.state.s116 = (this.state.s116 & ~this.state.s4);
        this.state.s116 = (this.state.s127 ^ this.state.s116);
        this.state.s70 = (this.state.s116 ^ this.state.s70);
        // s6 is widened by s4, XORed with s114 (still s135 XOR s83) and XORed into s12. It is then
        // reused as s16 XOR s134, with s16 holding s95 XOR s156.
        this.state.s6 = (this.state.s4 | this.state.s6);
        this.state.s6 = (this.state.s114 ^ this.state.s6);
        this.state.s12 = (this.state.s6 ^ this.state.s12);
        this.state.s6 = (this.state.s16 ^ this.state.s134);
        // s114, s116 and s73 combine s134 with s86 (s95 AND NOT s156) and s65 (s156 AND s95). s11,
        // still s83 OR s26, becomes s134 XOR s11 and feeds s127 and s117.
        this.state.s114 = (this.state.s134 & ~this.state.s86);
        this.state.s114 = (this.state.s65 ^ this.state.s114);
        this.state.s116 = (this.state.s134 & this.state.s65);
        this.state.s73 = (this.state.s116 ^ this.state.s73);
        this.state.s116 = (this.state.s134 & ~this.state.s83);
        this.state.s11 = (this.state.s134 ^ this.state.s11);
        this.state.s127 = (this.state.s4 & ~this.state.s11);
        this.state.s127 = (this.state.s96 ^ this.state.s127);
        this.state.s117 = (this.state.s127 ^ this.state.s117);
        // s16 XOR (s134 AND NOT s16) reduces to s16 OR s134, and s94 becomes s86 XOR (s134 AND NOT
        // s94), with s94 holding s95 OR s156.
        this.state.s127 = (this.state.s134 & ~this.state.s16);
        this.state.s127 = (this.state.s16 ^ this.state.s127);
        this.state.s94 = (this.state.s134 & ~this.state.s94);
        this.state.s94 = (this.state.s86 ^ this.state.s94);
        // s96 is reused as s134 AND NOT s26, so s134 AND NOT s96 reduces to s134 AND s26. s107 is
        // built from these with s83, s135, s4 and s11 and XORed into s77.
        this.state.s96 = (this.state.s134 & ~this.state.s26);
        this.state.s121 = (this.state.s134 & ~this.state.s96);
        this.state.s107 = (this.state.s83 | this.state.s121);
        this.state.s107 = (this.state.s135 ^ this.state.s107);
        this.state.s107 = (this.state.s107 & ~this.state.s4);
        this.state.s107 = (this.state.s11 ^ this.state.s107);
        this.state.s77 = (this.state.s107 ^ this.state.s77);
        this.state.s124 = (this.state.s121 ^ this.state.s124);
        this.state.s116 = (this.state.s121 ^ this.state.s116);
        // s96 XOR (s96 AND NOT s83) reduces to s96 AND s83. s107 then becomes (s156 AND NOT s121)
        // XOR a term built from s83, s96, s4 and s135, and s11 is rebuilt from s4, s96, s116, s156
        // and s121.
        this.state.s121 = (this.state.s96 & ~this.state.s83);
        this.state.s121 = (this.state.s96 ^ this.state.s121);
        this.state.s107 = (this.state.s156 & ~this.state.s121);
        this.state.s11 = (this.state.s83 | this.state.s96);
        this.state.s11 = (this.state.s96 ^ this.state.s11);
        this.state.s11 = (this.state.s4 & ~this.state.s11);
        this.state.s11 = (this.state.s135 ^ this.state.s11);
        this.state.s107 = (this.state.s11 ^ this.state.s107);
        this.state.s11 = (this.state.s4 | this.state.s96);
        this.state.s11 = (this.state.s116 ^ this.state.s11);
        this.state.s11 = (this.state.s156 & this.state.s11);
        this.state.s11 = (this.state.s121 ^ this.state.s11);
        // s96 ends as s122 XOR (s83 OR s96), widened by s4, XORed with s124 and then with s156.
        // Where s4 = 1, that bit becomes NOT s124 XOR s156.
        this.state.s96 = (this.state.s83 | this.state.s96);
        this.state.s96 = (this.state.s122 ^ this.state.s96);
        this.state.s96 = (this.state.s4 | this.state.s96);
        this.state.s96 = (this.state.s124 ^ this.state.s96);
        this.state.s96 = (this.state.s96 ^ this.state.s156);
        // A run of words is rebuilt from s134, s156 and s55 with the pattern X = s55 OR Y followed
        // by an XOR: where s55 = 1 the OR is forced to 1, so the XOR yields the complement of the
        // other operand. s124, for example, becomes NOT s110 there.
        this.state.s124 = (this.state.s134 & ~this.state.s110);
        this.state.s124 = (this.state.s108 ^ this.state.s124);
        this.state.s122 = (this.state.s55 | this.state.s124);
        this.state.s122 = (this.state.s94 ^ this.state.s122);
        this.state.s124 = (this.state.s55 | this.state.s124);
        this.state.s124 = (this.state.s110 ^ this.state.s124);
        this.state.s94 = (this.state.s134 & ~this.state.s156);
        this.state.s94 = (this.state.s86 ^ this.state.s94);
        this.state.s94 = (this.state.s55 | this.state.s94);
        this.state.s94 = (this.state.s114 ^ this.state.s94);
        this.state.s108 = (this.state.s134 & ~this.state.s108);
        this.state.s108 = (this.state.s16 ^ this.state.s108);
        this.state.s108 = (this.state.s55 | this.state.s108);
        this.state.s108 = (this.state.s129 ^ this.state.s108);
        this.state.s129 = (this.state.s134 & ~this.state.s156);
        this.state.s129 = (this.state.s156 ^ this.state.s129);
        this.state.s16 = (this.state.s129 & ~this.state.s55);
        this.state.s16 = (this.state.s134 ^ this.state.s16);
        this.state.s129 = (this.state.s55 | this.state.s129);
        // s110 (s156 AND NOT s95) becomes s156 XOR (s134 AND s110), is XORed into s129 and is
        // widened by s55 into s114. s86 and s65 follow similar shapes using s127 and s95.
        this.state.s110 = (this.state.s134 & this.state.s110);
        this.state.s110 = (this.state.s156 ^ this.state.s110);
        this.state.s129 = (this.state.s110 ^ this.state.s129);
        this.state.s114 = (this.state.s55 | this.state.s110);
        this.state.s114 = (this.state.s6 ^ this.state.s114);
        this.state.s86 = (this.state.s134 & ~this.state.s156);
        this.state.s86 = (this.state.s55 | this.state.s86);
        this.state.s86 = (this.state.s127 ^ this.state.s86);
        this.state.s65 = (this.state.s134 & this.state.s65);
        this.state.s65 = (this.state.s95 ^ this.state.s65);
        this.state.s65 = (this.state.s55 & this.state.s65);
        this.state.s65 = (this.state.s6 ^ this.state.s65);
        // s136 absorbs s133, is widened by s37, XORed with s125, masked by s128 and XORed with
        // s130, and the result flips s137. The following lines combine s137 with s58, s113 and
        // s57.
        this.state.s136 = (this.state.s133 ^ this.state.s136);
        this.state.s136 = (this.state.s37 | this.state.s136);
        this.state.s136 = (this.state.s125 ^ this.state.s136);
        this.state.s136 = (this.state.s136 & this.state.s128);
        this.state.s136 = (this.state.s130 ^ this.state.s136);
        this.state.s137 = (this.state.s136 ^ this.state.s137);
        // s137 AND NOT s58 and s58 AND NOT s137 split the two one-sided cases. s130 XOR (s130 AND
        // NOT s113) reduces to s130 AND s113 before being cleared where s57 is 1.
        this.state.s136 = (this.state.s137 & ~this.state.s58);
        this.state.s130 = (this.state.s58 & ~this.state.s137);
        this.state.s125 = (this.state.s130 & ~this.state.s113);
        this.state.s125 = (this.state.s130 ^ this.state.s125);
        this.state.s125 = (this.state.s125 & ~this.state.s57);
        this.state.s130 = (this.state.s130 & ~this.state.s113);
        this.state.s130 = (this.state.s136 ^ this.state.s130);
        this.state.s133 = (this.state.s130 & ~this.state.s57);
        this.state.s130 = (this.state.s130 & ~this.state.s57);
        // s6 = s137 XOR s58 and s121 = s137 AND s58 feed s127, s116, s104, s135 and s98. s58 AND
        // NOT s121 reduces to s58 AND NOT s137, and s135 ends as s57 XOR s136 XOR (s113 OR s116).
        this.state.s6 = (this.state.s137 ^ this.state.s58);
        this.state.s127 = (this.state.s6 & ~this.state.s113);
        this.state.s121 = (this.state.s137 & this.state.s58);
        this.state.s116 = (this.state.s58 & ~this.state.s121);
        this.state.s104 = (this.state.s116 ^ this.state.s104);
        this.state.s135 = (this.state.s113 | this.state.s116);
        this.state.s135 = (this.state.s136 ^ this.state.s135);
        this.state.s135 = (this.state.s135 ^ this.state.s57);
        // s98 absorbs s116, gives s119 (cleared where s57 is 1) and flips s130; s97 absorbs s121
        // and flips s109. s123 reads s116 just before s116 is reused as s113 OR s121.
        this.state.s98 = (this.state.s116 ^ this.state.s98);
        this.state.s119 = (this.state.s98 & ~this.state.s57);
        this.state.s130 = (this.state.s98 ^ this.state.s130);
        this.state.s97 = (this.state.s121 ^ this.state.s97);
        this.state.s109 = (this.state.s97 ^ this.state.s109);
        this.state.s123 = (this.state.s121 & ~this.state.s113);
        this.state.s123 = (this.state.s123 & ~this.state.s57);
        this.state.s123 = (this.state.s116 ^ this.state.s123);
        this.state.s116 = (this.state.s113 | this.state.s121);
        // s15 = s58 OR s137 seeds s71, s64 and s59. s15 XOR (s113 OR s15) reduces to s113 AND NOT
        // s15 before the XOR with s57. s59 first becomes s136 XOR (s113 OR s15) and flips s21,
        // then is rebuilt as (s121 XOR (s15 AND NOT s113)) AND NOT s57.
        this.state.s15 = (this.state.s58 | this.state.s137);
        this.state.s71 = (this.state.s15 & ~this.state.s113);
        this.state.s64 = (this.state.s113 | this.state.s15);
        this.state.s64 = (this.state.s15 ^ this.state.s64);
        this.state.s64 = (this.state.s64 ^ this.state.s57);
        this.state.s59 = (this.state.s113 | this.state.s15);
        this.state.s59 = (this.state.s136 ^ this.state.s59);
        this.state.s21 = (this.state.s59 ^ this.state.s21);
        this.state.s59 = (this.state.s15 & ~this.state.s113);
        this.state.s59 = (this.state.s121 ^ this.state.s59);
        this.state.s59 = (this.state.s59 & ~this.state.s57);
        // (s58 OR s137) AND NOT s58 reduces to s137 AND NOT s58; this s136 flips s133 and s127,
        // and s127 then flips s111, is combined with s57 and XORed with s98. s98 is rebuilt as
        // s121 XOR (s113 OR s136) and flips s119.
        this.state.s136 = (this.state.s15 & ~this.state.s58);
        this.state.s133 = (this.state.s136 ^ this.state.s133);
        this.state.s127 = (this.state.s136 ^ this.state.s127);
        this.state.s111 = (this.state.s127 ^ this.state.s111);
        this.state.s127 = (this.state.s57 & ~this.state.s127);
        this.state.s127 = (this.state.s98 ^ this.state.s127);
        this.state.s98 = (this.state.s113 | this.state.s136);
        this.state.s98 = (this.state.s121 ^ this.state.s98);
        this.state.s119 = (this.state.s98 ^ this.state.s119);
        // s71 ends as s97 XOR (s57 OR (s136 XOR s71)), and s15 ends as s6 XOR (s113 OR s15), which
        // flips s59; s6 is still s137 XOR s58 here.
        this.state.s71 = (this.state.s136 ^ this.state.s71);
        this.state.s71 = (this.state.s57 | this.state.s71);
        this.state.s71 = (this.state.s97 ^ this.state.s71);
        this.state.s15 = (this.state.s113 | this.state.s15);
        this.state.s15 = (this.state.s6 ^ this.state.s15);
        this.state.s59 = (this.state.s15 ^ this.state.s59);
        // s62 is updated from s138 and s139 read with their entry values, then feeds s67 together
        // with the s68 set in the s62 group, and s67 flips s140. s138 and s139 are rewritten only
        // afterwards.
        this.state.s62 = (this.state.s138 & this.state.s62);
        this.state.s62 = (this.state.s139 ^ this.state.s62);
        this.state.s67 = (this.state.s62 | this.state.s67);
        this.state.s67 = (this.state.s68 ^ this.state.s67);
        this.state.s140 = (this.state.s67 ^ this.state.s140);
        // s140 and s31 now drive a block that also uses s30, s32, s81 and s141. s31 AND NOT (s31
        // AND s140) reduces to s31 AND NOT s140; s28, which held s30 OR s31, takes s31 AND s140 by
        // XOR, is combined with s32 by AND NOT and flips s27, which is then widened by s141.
        this.state.s67 = (this.state.s31 & this.state.s140);
        this.state.s68 = (this.state.s31 & ~this.state.s67);
        this.state.s68 = (this.state.s30 | this.state.s68);
        this.state.s68 = (this.state.s32 & this.state.s68);
        this.state.s28 = (this.state.s67 ^ this.state.s28);
        this.state.s28 = (this.state.s32 & ~this.state.s28);
        this.state.s27 = (this.state.s28 ^ this.state.s27);
        this.state.s27 = (this.state.s141 | this.state.s27);
        // s67 XOR (s67 AND NOT s30) reduces to s67 AND s30, i.e. s31 AND s140 AND s30; s67 then
        // takes s32 AND it, and s28 takes s32 AND NOT it.
        this.state.s28 = (this.state.s67 & ~this.state.s30);
        this.state.s28 = (this.state.s67 ^ this.state.s28);
        this.state.s67 = (this.state.s32 & this.state.s28);
        this.state.s28 = (this.state.s32 & ~this.state.s28);
        // s62 is reused as s140 XOR s31. (s30 OR s62) XOR s62 reduces to s30 AND NOT s62, and s138
        // then becomes s32 AND NOT that; s62 XOR (s62 AND NOT s30) reduces to s62 AND s30.
        this.state.s62 = (this.state.s140 ^ this.state.s31);
        this.state.s139 = (this.state.s30 | this.state.s62);
        this.state.s138 = (this.state.s30 | this.state.s62);
        this.state.s138 = (this.state.s62 ^ this.state.s138);
        this.state.s138 = (this.state.s32 & ~this.state.s138);
        this.state.s15 = (this.state.s62 & ~this.state.s30);
        this.state.s15 = (this.state.s62 ^ this.state.s15);
        this.state.s67 = (this.state.s15 ^ this.state.s67);
        this.state.s68 = (this.state.s15 ^ this.state.s68);
        // s29, still s31 AND NOT s30, absorbs s62 and feeds s138, which is widened by s81, XORed
        // with s68 and widened by s141. Where s141 = 1, s138 ends as 1 whatever came before.
        this.state.s29 = (this.state.s62 ^ this.state.s29);
        this.state.s138 = (this.state.s29 ^ this.state.s138);
        this.state.s138 = (this.state.s81 | this.state.s138);
        this.state.s138 = (this.state.s68 ^ this.state.s138);
        this.state.s138 = (this.state.s141 | this.state.s138);
        // s29 is split by s32 into s68 = s32 AND s29 and s29 AND NOT s32, and s62 becomes s140 XOR
        // (s30 OR s62). s15 is rebuilt as (s140 AND NOT s31) XOR s30 and XORed into s29.
        this.state.s68 = (this.state.s32 & this.state.s29);
        this.state.s29 = (this.state.s29 & ~this.state.s32);
        this.state.s62 = (this.state.s30 | this.state.s62);
        this.state.s62 = (this.state.s140 ^ this.state.s62);
        this.state.s15 = (this.state.s140 & ~this.state.s31);
        this.state.s15 = (this.state.s15 ^ this.state.s30);
        this.state.s29 = (this.state.s15 ^ this.state.s29);
        // s6 becomes ((s62 XOR (s32 AND NOT (s30 OR s140))) AND NOT s81) XOR s97, where s97 = s15
        // XOR (s32 AND (s140 OR s31)). s62 is then narrowed to s140 AND NOT s31 and joins s68,
        // which is widened by s81, XORed with s67 and masked by s141.
        this.state.s6 = (this.state.s30 | this.state.s140);
        this.state.s6 = (this.state.s32 & ~this.state.s6);
        this.state.s6 = (this.state.s62 ^ this.state.s6);
        this.state.s6 = (this.state.s6 & ~this.state.s81);
        this.state.s62 = (this.state.s140 | this.state.s31);
        this.state.s97 = (this.state.s32 & this.state.s62);
        this.state.s97 = (this.state.s15 ^ this.state.s97);
        this.state.s6 = (this.state.s97 ^ this.state.s6);
        this.state.s62 = (this.state.s62 & ~this.state.s31);
        this.state.s68 = (this.state.s62 ^ this.state.s68);
        this.state.s68 = (this.state.s81 | this.state.s68);
        this.state.s68 = (this.state.s67 ^ this.state.s68);
        this.state.s68 = (this.state.s141 & this.state.s68);
        // s142, s146, s148 and s151 are each combined with s140 (by OR, or by AND NOT for s151),
        // XORed with a partner word and then XORed into a target. Where s140 = 1, the OR form
        // contributes the complement of the partner, here NOT s143 into s144.
        this.state.s142 = (this.state.s140 | this.state.s142);
        this.state.s142 = (this.state.s143 ^ this.state.s142);
        this.state.s144 = (this.state.s142 ^ this.state.s144);
        // s144 now drives masks over words from the s137 group together with s88, s90 and s132.
        // s104 becomes ((s144 AND s104) XOR s125) OR s88, is XORed with s123 and flips s40, which
        // keeps this value for the rest of the step.
        this.state.s142 = (this.state.s132 | this.state.s144);
        this.state.s111 = (this.state.s144 & ~this.state.s111);
        this.state.s111 = (this.state.s130 ^ this.state.s111);
        this.state.s104 = (this.state.s144 & this.state.s104);
        this.state.s104 = (this.state.s125 ^ this.state.s104);
        this.state.s104 = (this.state.s104 | this.state.s88);
        this.state.s125 = (this.state.s144 & ~this.state.s90);
        this.state.s130 = (this.state.s90 | this.state.s125);
        this.state.s112 = (this.state.s144 & ~this.state.s112);
        this.state.s112 = (this.state.s119 ^ this.state.s112);
        this.state.s116 = (this.state.s144 & ~this.state.s116);
        this.state.s116 = (this.state.s133 ^ this.state.s116);
        this.state.s116 = (this.state.s88 | this.state.s116);
        this.state.s133 = (this.state.s90 | this.state.s144);
        this.state.s123 = (this.state.s144 & this.state.s123);
        this.state.s123 = (this.state.s135 ^ this.state.s123);
        this.state.s104 = (this.state.s123 ^ this.state.s104);
        this.state.s40 = (this.state.s104 ^ this.state.s40);
        // s59 is masked against s144 and XORed with s127, then flips s116 together with s31, where
        // s116 holds (s133 XOR (s144 AND NOT s116)) OR s88 from just above.
        this.state.s59 = (this.state.s144 & ~this.state.s59);
        this.state.s59 = (this.state.s127 ^ this.state.s59);
        this.state.s116 = (this.state.s59 ^ this.state.s116);
        this.state.s116 = (this.state.s116 ^ this.state.s31);
        // Several words are reset to fixed functions of s144 and s90: s59 = s144 AND s90, s127 =
        // s90 AND NOT s144, and s90 AND NOT s127, which reduces to s90 AND s144.
        this.state.s59 = (this.state.s144 & this.state.s90);
        this.state.s127 = (this.state.s90 & ~this.state.s144);
        this.state.s104 = (this.state.s132 & ~this.state.s127);
        this.state.s123 = (this.state.s90 & ~this.state.s127);
        // s21, which absorbed s59 in the s137 group, is masked by s144, XORed with s64, widened by
        // s88 and XORed with s112, then flips s105. s109 follows a similar shape with s71 and s111
        // and flips s79; later reads of s105 and s79 see these values.
        this.state.s21 = (this.state.s144 & this.state.s21);
        this.state.s21 = (this.state.s64 ^ this.state.s21);
        this.state.s21 = (this.state.s88 | this.state.s21);
        this.state.s21 = (this.state.s112 ^ this.state.s21);
        this.state.s105 = (this.state.s21 ^ this.state.s105);
        this.state.s109 = (this.state.s144 & this.state.s109);
        this.state.s109 = (this.state.s71 ^ this.state.s109);
        this.state.s109 = (this.state.s109 & ~this.state.s88);
        this.state.s109 = (this.state.s111 ^ this.state.s109);
        this.state.s79 = (this.state.s109 ^ this.state.s79);
        this.state.s109 = (this.state.s144 ^ this.state.s90);
        // s146 is reused as s31 XOR (s140 AND NOT s30) and flips s28, then as s140 XOR (s30 OR
        // s140), which reduces to s30 AND NOT s140. s147 becomes s81 OR (s139 XOR (s32 AND NOT
        // s146)).
        this.state.s146 = (this.state.s140 | this.state.s146);
        this.state.s146 = (this.state.s147 ^ this.state.s146);
        this.state.s145 = (this.state.s146 ^ this.state.s145);
        this.state.s146 = (this.state.s140 & ~this.state.s30);
        this.state.s146 = (this.state.s31 ^ this.state.s146);
        this.state.s28 = (this.state.s146 ^ this.state.s28);
        this.state.s146 = (this.state.s30 | this.state.s140);
        this.state.s146 = (this.state.s140 ^ this.state.s146);
        this.state.s147 = (this.state.s32 & ~this.state.s146);
        this.state.s147 = (this.state.s139 ^ this.state.s147);
        this.state.s147 = (this.state.s81 | this.state.s147);
        this.state.s148 = (this.state.s140 | this.state.s148);
        this.state.s148 = (this.state.s149 ^ this.state.s148);
        this.state.s150 = (this.state.s148 ^ this.state.s150);
        // The just-updated s150 masks words from the s134 group, and the results are then split by
        // s89. s103 becomes s89 AND (s124 XOR (s150 AND s103)), and similar lines give s73, s110
        // and s86 using OR s89 or AND NOT s89.
        this.state.s103 = (this.state.s150 & this.state.s103);
        this.state.s103 = (this.state.s124 ^ this.state.s103);
        this.state.s103 = (this.state.s89 & this.state.s103);
        this.state.s73 = (this.state.s150 & this.state.s73);
        this.state.s73 = (this.state.s108 ^ this.state.s73);
        this.state.s73 = (this.state.s73 | this.state.s89);
        this.state.s110 = (this.state.s150 & this.state.s110);
        this.state.s110 = (this.state.s10 ^ this.state.s110);
        this.state.s110 = (this.state.s89 | this.state.s110);
        this.state.s86 = (this.state.s150 & this.state.s86);
        this.state.s86 = (this.state.s122 ^ this.state.s86);
        this.state.s86 = (this.state.s86 & ~this.state.s89);
        this.state.s129 = (this.state.s150 & this.state.s129);
        this.state.s129 = (this.state.s94 ^ this.state.s129);
        this.state.s110 = (this.state.s129 ^ this.state.s110);
        // s110 takes s129 by XOR and flips s38, so the s37 and s38 combinations near the end see
        // the new s38. s16 and s73 then go on to flip s128.
        this.state.s38 = (this.state.s110 ^ this.state.s38);
        this.state.s16 = (this.state.s150 & ~this.state.s16);
        this.state.s16 = (this.state.s114 ^ this.state.s16);
        this.state.s73 = (this.state.s16 ^ this.state.s73);
        this.state.s128 = (this.state.s73 ^ this.state.s128);
        // s128 and s79 are both updated by now and are combined: s79 XOR (s79 AND NOT s128)
        // reduces to s79 AND s128, alongside s128 OR s79, s79 XOR s128 and s79 AND NOT s128.
        this.state.s73 = (this.state.s79 & ~this.state.s128);
        this.state.s73 = (this.state.s79 ^ this.state.s73);
        this.state.s114 = (this.state.s128 | this.state.s79);
        this.state.s110 = (this.state.s79 ^ this.state.s128);
        this.state.s129 = (this.state.s79 & ~this.state.s128);
        // s103 absorbs s16 and flips s102; s99, masked by s150 and XORed with s65, joins s86 and
        // flips s85. s86 and s99 are then reset to s79 OR s85 and s79 AND NOT s85, reading the new
        // s85.
        this.state.s103 = (this.state.s16 ^ this.state.s103);
        this.state.s102 = (this.state.s103 ^ this.state.s102);
        this.state.s99 = (this.state.s150 & this.state.s99);
        this.state.s99 = (this.state.s65 ^ this.state.s99);
        this.state.s86 = (this.state.s99 ^ this.state.s86);
        this.state.s85 = (this.state.s86 ^ this.state.s85);
        this.state.s86 = (this.state.s79 | this.state.s85);
        this.state.s99 = (this.state.s79 & ~this.state.s85);
        // Where s140 = 1, s151 becomes exactly s152 and that is what flips s153. The next lines
        // fill words from s153, s20 and s131; s153 AND NOT (s153 AND NOT s20) reduces to s153 AND
        // s20.
        this.state.s151 = (this.state.s151 & ~this.state.s140);
        this.state.s151 = (this.state.s152 ^ this.state.s151);
        this.state.s153 = (this.state.s151 ^ this.state.s153);
        this.state.s151 = (this.state.s131 & this.state.s153);
        this.state.s152 = (this.state.s20 ^ this.state.s153);
        this.state.s65 = (this.state.s131 & this.state.s152);
        this.state.s103 = (this.state.s20 & ~this.state.s153);
        this.state.s16 = (this.state.s153 | this.state.s103);
        this.state.s94 = (this.state.s20 | this.state.s153);
        this.state.s122 = (this.state.s153 & ~this.state.s20);
        this.state.s10 = (this.state.s153 & ~this.state.s122);
        this.state.s108 = (this.state.s23 & ~this.state.s122);
        // s124 = s140 AND NOT s30 feeds s148 = s29 XOR (s81 OR (s124 AND NOT s32)), which flips
        // s27, and s27 flips s154.
        this.state.s124 = (this.state.s140 & ~this.state.s30);
        this.state.s148 = (this.state.s124 & ~this.state.s32);
        this.state.s148 = (this.state.s81 | this.state.s148);
        this.state.s148 = (this.state.s29 ^ this.state.s148);
        this.state.s27 = (this.state.s148 ^ this.state.s27);
        this.state.s154 = (this.state.s27 ^ this.state.s154);
        // s154 masks earlier values in turn: s11 becomes s107 XOR (s154 AND NOT s11) and flips
        // s100, s76 becomes s140 XOR s77 XOR (s154 AND NOT s76), s117 flips s72, and s70 flips
        // s118. Each target is then combined with s105, s102, s116, s79 or s128.
        this.state.s11 = (this.state.s154 & ~this.state.s11);
        this.state.s11 = (this.state.s107 ^ this.state.s11);
        this.state.s100 = (this.state.s11 ^ this.state.s100);
        this.state.s11 = (this.state.s100 & ~this.state.s105);
        this.state.s107 = (this.state.s102 | this.state.s100);
        this.state.s27 = (this.state.s100 & this.state.s105);
        this.state.s76 = (this.state.s154 & ~this.state.s76);
        this.state.s76 = (this.state.s77 ^ this.state.s76);
        this.state.s76 = (this.state.s76 ^ this.state.s140);
        this.state.s77 = (this.state.s76 & this.state.s116);
        this.state.s117 = (this.state.s154 & ~this.state.s117);
        this.state.s117 = (this.state.s96 ^ this.state.s117);
        // s72 changes here, so every s72 combination below reads the new value; s117 and s96 are
        // reset at once to s72 AND NOT s79 and s79 OR s72.
        this.state.s72 = (this.state.s117 ^ this.state.s72);
        this.state.s117 = (this.state.s72 & ~this.state.s79);
        this.state.s96 = (this.state.s79 | this.state.s72);
        this.state.s70 = (this.state.s154 & this.state.s70);
        this.state.s70 = (this.state.s12 ^ this.state.s70);
        this.state.s118 = (this.state.s70 ^ this.state.s118);
        this.state.s70 = (this.state.s118 & ~this.state.s128);
        this.state.s12 = (this.state.s128 | this.state.s118);
        // s124 is masked by s32, XORed with s146, widened by s81 and XORed with s28, then flips
        // s68, and s68 flips s25.
        this.state.s124 = (this.state.s32 & this.state.s124);
        this.state.s124 = (this.state.s146 ^ this.state.s124);
        this.state.s124 = (this.state.s81 | this.state.s124);
        this.state.s124 = (this.state.s28 ^ this.state.s124);
        this.state.s68 = (this.state.s124 ^ this.state.s68);
        this.state.s25 = (this.state.s68 ^ this.state.s25);
        // Most words from here to the update of s78 are fixed functions of the new s25 with s20,
        // s153, s131, s83, s26, s23, s51 and s92. s68 ends as s94 XOR s25 XOR (s131 AND s25 AND
        // NOT s94), where s94 held s20 OR s153.
        this.state.s68 = (this.state.s25 & ~this.state.s94);
        this.state.s68 = (this.state.s131 & this.state.s68);
        this.state.s28 = (this.state.s25 & ~this.state.s153);
        this.state.s28 = (this.state.s131 | this.state.s28);
        this.state.s94 = (this.state.s94 ^ this.state.s25);
        this.state.s68 = (this.state.s94 ^ this.state.s68);
        this.state.s146 = (this.state.s25 & this.state.s20);
        this.state.s146 = (this.state.s153 ^ this.state.s146);
        this.state.s146 = (this.state.s131 & this.state.s146);
        this.state.s148 = (this.state.s25 & ~this.state.s122);
        this.state.s148 = (this.state.s103 ^ this.state.s148);
        this.state.s29 = (this.state.s131 & this.state.s148);
        this.state.s29 = (this.state.s10 ^ this.state.s29);
        // s149 = s20 XOR (s25 AND s16), with s16 holding s153 OR s20, is XORed into s151 (s131 AND
        // s153), which then keeps only the bits where s23 is 1.
        this.state.s149 = (this.state.s25 & this.state.s16);
        this.state.s149 = (this.state.s20 ^ this.state.s149);
        this.state.s151 = (this.state.s149 ^ this.state.s151);
        this.state.s151 = (this.state.s23 & this.state.s151);
        // s149 and s139 both start from s26 OR s83 OR s25; s149 then XORs s25, which reduces it to
        // (s83 OR s26) AND NOT s25. s111 is split by s131 into s131 AND s111 and s111 AND NOT
        // s131.
        this.state.s149 = (this.state.s83 | this.state.s25);
        this.state.s139 = (this.state.s26 | this.state.s149);
        this.state.s149 = (this.state.s26 | this.state.s149);
        this.state.s149 = (this.state.s25 ^ this.state.s149);
        this.state.s111 = (this.state.s25 & ~this.state.s20);
        this.state.s111 = (this.state.s152 ^ this.state.s111);
        this.state.s71 = (this.state.s131 & this.state.s111);
        this.state.s111 = (this.state.s111 & ~this.state.s131);
        this.state.s21 = (this.state.s25 & ~this.state.s10);
        this.state.s21 = (this.state.s153 ^ this.state.s21);
        // s112 = s25 AND s83 seeds s64, s135 and s119. s64 is cleared and s119 forced by s51, so
        // where s51 = 1, s64 is 0 and s119 is 1 at that point.
        this.state.s112 = (this.state.s25 & this.state.s83);
        this.state.s64 = (this.state.s112 & ~this.state.s20);
        this.state.s64 = (this.state.s1 ^ this.state.s64);
        this.state.s64 = (this.state.s64 & ~this.state.s51);
        this.state.s135 = (this.state.s112 & ~this.state.s26);
        this.state.s119 = (this.state.s112 ^ this.state.s26);
        this.state.s119 = (this.state.s119 | this.state.s20);
        this.state.s119 = (this.state.s112 ^ this.state.s119);
        this.state.s119 = (this.state.s51 | this.state.s119);
        // s122 XOR (s25 AND NOT s122) reduces to s122 OR s25; s143 is then cleared where s131 is
        // 1, XORed with s148 and XORed into s108, and reused as s83 XOR s25.
        this.state.s143 = (this.state.s25 & ~this.state.s122);
        this.state.s143 = (this.state.s122 ^ this.state.s143);
        this.state.s143 = (this.state.s143 & ~this.state.s131);
        this.state.s143 = (this.state.s148 ^ this.state.s143);
        this.state.s108 = (this.state.s143 ^ this.state.s108);
        this.state.s143 = (this.state.s83 ^ this.state.s25);
        // s139 absorbs s143 and is split by s20 into s148 (then widened by s51) and s20 AND NOT
        // s139. s67 = s26 OR s143 feeds s62 and s119, and s119 is then masked by s145.
        this.state.s139 = (this.state.s143 ^ this.state.s139);
        this.state.s148 = (this.state.s20 & this.state.s139);
        this.state.s148 = (this.state.s51 | this.state.s148);
        this.state.s139 = (this.state.s20 & ~this.state.s139);
        this.state.s67 = (this.state.s26 | this.state.s143);
        this.state.s62 = (this.state.s67 | this.state.s20);
        this.state.s62 = (this.state.s149 ^ this.state.s62);
        this.state.s119 = (this.state.s62 ^ this.state.s119);
        this.state.s119 = (this.state.s145 & this.state.s119);
        this.state.s67 = (this.state.s67 & ~this.state.s20);
        // s62 is reused as s25 AND NOT s83 and flips s87, which is cleared where s51 is 1. s25 AND
        // NOT s62 then reduces to s25 AND s83, and s62 is rebuilt from it with s26, s112, s20 and
        // s143.
        this.state.s62 = (this.state.s25 & ~this.state.s83);
        this.state.s87 = (this.state.s62 ^ this.state.s87);
        this.state.s87 = (this.state.s87 & ~this.state.s51);
        this.state.s149 = (this.state.s62 ^ this.state.s26);
        this.state.s62 = (this.state.s25 & ~this.state.s62);
        this.state.s62 = (this.state.s26 | this.state.s62);
        this.state.s62 = (this.state.s112 ^ this.state.s62);
        this.state.s62 = (this.state.s20 & ~this.state.s62);
        this.state.s62 = (this.state.s143 ^ this.state.s62);
        // s122 XOR (s25 AND s122) reduces to s122 AND NOT s25; it is combined with s131, XORed
        // with s94 and flips s151. s97 is then reused as s153 XOR (s25 AND NOT s20) for s111 and
        // s94.
        this.state.s97 = (this.state.s25 & this.state.s122);
        this.state.s97 = (this.state.s122 ^ this.state.s97);
        this.state.s97 = (this.state.s131 & ~this.state.s97);
        this.state.s97 = (this.state.s94 ^ this.state.s97);
        this.state.s151 = (this.state.s97 ^ this.state.s151);
        this.state.s97 = (this.state.s25 & ~this.state.s20);
        this.state.s97 = (this.state.s153 ^ this.state.s97);
        this.state.s111 = (this.state.s97 ^ this.state.s111);
        this.state.s111 = (this.state.s23 & ~this.state.s111);
        this.state.s94 = (this.state.s131 & ~this.state.s97);
        this.state.s94 = (this.state.s21 ^ this.state.s94);
        this.state.s94 = (this.state.s23 & this.state.s94);
        this.state.s21 = (this.state.s25 & ~this.state.s152);
        this.state.s21 = (this.state.s152 ^ this.state.s21);
        // s65 reaches s24 through masks by s23 and an OR with s92: where s92 = 1 the OR forces s65
        // to 1, so s24 flips exactly where the s94 it is XORed with is 0. s107 is then masked by
        // the new s24.
        this.state.s65 = (this.state.s21 ^ this.state.s65);
        this.state.s65 = (this.state.s23 & ~this.state.s65);
        this.state.s65 = (this.state.s29 ^ this.state.s65);
        this.state.s65 = (this.state.s92 | this.state.s65);
        this.state.s21 = (this.state.s131 & ~this.state.s21);
        this.state.s29 = (this.state.s25 & ~this.state.s103);
        this.state.s29 = (this.state.s152 ^ this.state.s29);
        this.state.s29 = (this.state.s131 | this.state.s29);
        this.state.s29 = (this.state.s97 ^ this.state.s29);
        this.state.s94 = (this.state.s29 ^ this.state.s94);
        this.state.s65 = (this.state.s94 ^ this.state.s65);
        this.state.s24 = (this.state.s65 ^ this.state.s24);
        this.state.s107 = (this.state.s24 & this.state.s107);
        // s10 is rebuilt from s25, s20 and s131, and s65 = s152 XOR (s25 AND s153) feeds s152 and
        // s28. s152 becomes s131 AND s65, XORed with s20, masked by s23, XORed with s146, widened
        // by s92 and, after adding s111, flips s78.
        this.state.s65 = (this.state.s25 & ~this.state.s20);
        this.state.s65 = (this.state.s10 ^ this.state.s65);
        this.state.s10 = (this.state.s131 & ~this.state.s65);
        this.state.s10 = (this.state.s65 ^ this.state.s10);
        this.state.s65 = (this.state.s25 & this.state.s153);
        this.state.s65 = (this.state.s152 ^ this.state.s65);
        this.state.s152 = (this.state.s131 & this.state.s65);
        this.state.s152 = (this.state.s20 ^ this.state.s152);
        this.state.s152 = (this.state.s23 & this.state.s152);
        this.state.s152 = (this.state.s146 ^ this.state.s152);
        this.state.s152 = (this.state.s92 | this.state.s152);
        this.state.s28 = (this.state.s65 ^ this.state.s28);
        this.state.s111 = (this.state.s28 ^ this.state.s111);
        this.state.s152 = (this.state.s111 ^ this.state.s152);
        this.state.s78 = (this.state.s152 ^ this.state.s78);
        // With s72 and s78 both updated, the next lines fill words from s72, s78, s79 and s85. s72
        // AND NOT (s72 AND NOT s78) reduces to s72 AND s78; per bit, s72 = 1 and s78 = 0 give s152
        // = 1 and s111 = 0.
        this.state.s152 = (this.state.s72 & ~this.state.s78);
        this.state.s111 = (this.state.s72 & ~this.state.s152);
        this.state.s96 = (this.state.s152 ^ this.state.s96);
        this.state.s96 = (this.state.s96 & ~this.state.s85);
        this.state.s96 = (this.state.s78 ^ this.state.s96);
        this.state.s28 = (this.state.s79 | this.state.s152);
        this.state.s28 = (this.state.s72 ^ this.state.s28);
        this.state.s28 = (this.state.s85 | this.state.s28);
        this.state.s65 = (this.state.s79 | this.state.s152);
        this.state.s146 = (this.state.s152 & ~this.state.s79);
        this.state.s94 = (this.state.s78 & ~this.state.s72);
        this.state.s29 = (this.state.s79 | this.state.s94);
        this.state.s97 = (this.state.s79 | this.state.s94);
        this.state.s97 = (this.state.s111 ^ this.state.s97);
        this.state.s111 = (this.state.s72 | this.state.s94);
        this.state.s29 = (this.state.s111 ^ this.state.s29);
        this.state.s29 = (this.state.s85 | this.state.s29);
        this.state.s111 = (this.state.s111 & ~this.state.s79);
        this.state.s111 = (this.state.s78 ^ this.state.s111);
        this.state.s29 = (this.state.s111 ^ this.state.s29);
        this.state.s94 = (this.state.s94 & ~this.state.s79);
        this.state.s94 = (this.state.s152 ^ this.state.s94);
        // s99 (s79 AND NOT s85) absorbs the s94 chain, and further down s86 (s79 OR s85) absorbs
        // s65; both keep their earlier bits, flipped rather than replaced.
        this.state.s99 = (this.state.s94 ^ this.state.s99);
        this.state.s94 = (this.state.s72 | this.state.s78);
        this.state.s117 = (this.state.s94 ^ this.state.s117);
        this.state.s94 = (this.state.s85 & ~this.state.s117);
        this.state.s94 = (this.state.s78 ^ this.state.s94);
        this.state.s28 = (this.state.s117 ^ this.state.s28);
        // s117 = s78 XOR s79 is widened by s85 twice, once for s152 (XOR s146) and once for s117
        // itself (XOR s97), so both read the same s78 XOR s79 before the second line overwrites
        // it.
        this.state.s117 = (this.state.s78 ^ this.state.s79);
        this.state.s152 = (this.state.s117 | this.state.s85);
        this.state.s152 = (this.state.s146 ^ this.state.s152);
        this.state.s117 = (this.state.s117 | this.state.s85);
        this.state.s117 = (this.state.s97 ^ this.state.s117);
        this.state.s97 = (this.state.s78 ^ this.state.s72);
        this.state.s65 = (this.state.s97 ^ this.state.s65);
        this.state.s86 = (this.state.s65 ^ this.state.s86);
        // s65 = s25 AND s16 flips s21 (s131 AND NOT s21 from above), which is masked by s23, XORed
        // with s68, cleared where s92 is 1 and XORed with s108, then flips s37. Where s92 = 1, s37
        // flips exactly where s108 is 1.
        this.state.s65 = (this.state.s25 & this.state.s16);
        this.state.s21 = (this.state.s65 ^ this.state.s21);
        this.state.s21 = (this.state.s23 & this.state.s21);
        this.state.s21 = (this.state.s68 ^ this.state.s21);
        this.state.s21 = (this.state.s21 & ~this.state.s92);
        this.state.s21 = (this.state.s108 ^ this.state.s21);
        this.state.s37 = (this.state.s21 ^ this.state.s37);
        // s37 is read here with its new value, and s38 and s40 with the values set earlier in this
        // step. s21, s108, s68, s65 and s111 hold two-way combinations of s37 and s38, and s146 =
        // s40 AND (s38 XOR s37).
        this.state.s21 = (this.state.s37 & ~this.state.s38);
        this.state.s108 = (this.state.s37 & ~this.state.s38);
        this.state.s68 = (this.state.s37 & this.state.s38);
        this.state.s65 = (this.state.s37 & this.state.s38);
        this.state.s97 = (this.state.s37 & this.state.s40);
        this.state.s146 = (this.state.s38 ^ this.state.s37);
        this.state.s146 = (this.state.s40 & this.state.s146);
        this.state.s111 = (this.state.s37 & this.state.s38);
        // s16 (s153 OR s20) is masked by s25 and XORed with s103, then with s71, combined with
        // s23, XORed with s10, cleared where s92 is 1, XORed with s151 and used to flip s155.
        this.state.s16 = (this.state.s25 & this.state.s16);
        this.state.s16 = (this.state.s103 ^ this.state.s16);
        this.state.s71 = (this.state.s16 ^ this.state.s71);
        this.state.s71 = (this.state.s23 & ~this.state.s71);
        this.state.s71 = (this.state.s10 ^ this.state.s71);
        this.state.s71 = (this.state.s71 & ~this.state.s92);
        this.state.s71 = (this.state.s151 ^ this.state.s71);
        this.state.s155 = (this.state.s71 ^ this.state.s155);
        // s71 is reused as s83 AND NOT s25, so s71 OR s25 reduces to s83 OR s25. s10 = s83 XOR
        // (s151 AND NOT s26) flips s67, s67 flips s148, s148 flips s119, and s119 also absorbs
        // s30.
        this.state.s71 = (this.state.s83 & ~this.state.s25);
        this.state.s151 = (this.state.s71 | this.state.s25);
        this.state.s10 = (this.state.s151 & ~this.state.s26);
        this.state.s10 = (this.state.s83 ^ this.state.s10);
        this.state.s67 = (this.state.s10 ^ this.state.s67);
        this.state.s148 = (this.state.s67 ^ this.state.s148);
        this.state.s119 = (this.state.s148 ^ this.state.s119);
        this.state.s119 = (this.state.s119 ^ this.state.s30);
        // s148 and s16 both take s116 OR s119, and s67 and s103 both take s119 AND NOT s116, with
        // s116 carrying the value from the s144 group.
        this.state.s148 = (this.state.s116 | this.state.s119);
        this.state.s67 = (this.state.s119 & ~this.state.s116);
        this.state.s16 = (this.state.s116 | this.state.s119);
        this.state.s103 = (this.state.s119 & ~this.state.s116);
        // s151 is narrowed to (s83 OR s25) AND NOT s26 AND NOT s20, XORed with s135 and combined
        // with s145. s8 absorbs s71, is widened by s20, XORed with s26 and widened by s51, so
        // where s51 = 1 it stays 1 until it takes s135 by XOR.
        this.state.s139 = (this.state.s10 ^ this.state.s139);
        this.state.s151 = (this.state.s151 & ~this.state.s26);
        this.state.s151 = (this.state.s151 & ~this.state.s20);
        this.state.s151 = (this.state.s135 ^ this.state.s151);
        this.state.s151 = (this.state.s145 & ~this.state.s151);
        this.state.s8 = (this.state.s71 ^ this.state.s8);
        this.state.s8 = (this.state.s8 | this.state.s20);
        this.state.s8 = (this.state.s26 ^ this.state.s8);
        this.state.s8 = (this.state.s51 | this.state.s8);
        // s135 is reused three times in a row: as s83 XOR (s26 OR s71) for s122, as s143 XOR (s135
        // AND NOT s20) for s8, and as s1 XOR (s20 AND s71 AND s26) for s64. Each reuse reads the
        // previous s135, so the order fixes which value each consumer sees.
        this.state.s135 = (this.state.s26 | this.state.s71);
        this.state.s135 = (this.state.s83 ^ this.state.s135);
        this.state.s122 = (this.state.s20 & this.state.s135);
        this.state.s122 = (this.state.s149 ^ this.state.s122);
        this.state.s122 = (this.state.s122 & ~this.state.s51);
        this.state.s122 = (this.state.s62 ^ this.state.s122);
        this.state.s135 = (this.state.s135 & ~this.state.s20);
        this.state.s135 = (this.state.s143 ^ this.state.s135);
        this.state.s8 = (this.state.s135 ^ this.state.s8);
        this.state.s135 = (this.state.s71 & ~this.state.s26);
        this.state.s135 = (this.state.s71 ^ this.state.s135);
        this.state.s135 = (this.state.s20 & this.state.s135);
        this.state.s135 = (this.state.s1 ^ this.state.s135);
        // s64 becomes s122 XOR (s145 AND NOT (s135 XOR s64)) and flips s101; the last lines fill
        // words with combinations of the new s101 and s102, and s15 with s143 XOR (s26 OR s71).
        this.state.s64 = (this.state.s135 ^ this.state.s64);
        this.state.s64 = (this.state.s145 & ~this.state.s64);
        this.state.s64 = (this.state.s122 ^ this.state.s64);
        this.state.s101 = (this.state.s64 ^ this.state.s101);
        // s64 and s135 both take s101 AND NOT s102, s1 and s62 both take s101 AND s102, and s122
        // takes s102 XOR s101; these words keep these values when the method returns.
        this.state.s64 = (this.state.s101 & ~this.state.s102);
        this.state.s122 = (this.state.s102 ^ this.state.s101);
        this.state.s135 = (this.state.s101 & ~this.state.s102);
        this.state.s1 = (this.state.s101 & this.state.s102);
        this.state.s62 = (this.state.s101 & this.state.s102);
        this.state.s15 = (this.state.s26 | this.state.s71);
        this.state.s15 = (this.state.s143 ^ this.state.s15);
    }
}
