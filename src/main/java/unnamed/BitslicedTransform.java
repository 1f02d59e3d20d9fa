/*
 * Runs a fixed boolean circuit over the fields of one CipherState object that is handed to the
 * constructor and kept for the object's lifetime. Each call to transformBlock executes the same
 * straight-line list of XOR, AND, OR and AND-NOT assignments, with no branches, loops or table
 * lookups, so each bit position of the words is computed on its own from the same bit positions of
 * other fields. Many fields act both as circuit values and as scratch cells that are overwritten
 * and reused, so every statement depends on the values earlier statements left, and one call
 * starts from whatever the previous call left in the state.
 */
package unnamed;

/**
 * Updates the bitsliced words of the shared state with a fixed boolean circuit.
 * The block arguments are not read or written.
 */
final class BitslicedTransform implements BlockTransform
{

    /**
     * The only reference to the state the circuit works on. Every assignment in transformBlock
     * goes through it, so any other code holding the same CipherState sees each update, and the
     * next call continues from those values.
     */
    private CipherState state;

    /**
     * Stores the reference as given, without copying or checking it, so the transform and the
     * caller share one mutable state. A null argument is accepted here and fails with a
     * NullPointerException only at the first field access in transformBlock.
     */
    BitslicedTransform(final CipherState state)
    {
        this.state = state;
    }

    /**
     * Returns nothing, and its whole effect is the new contents of the state fields. Fields such
     * as ce and bS are read before they are written, so two calls in a row give a different result
     * from one call.
     */
    @Override
    public final void transformBlock(byte[] inBlock, byte[] outBlock)
    {
        // The first three steps fold the current bq and z into ce and then ce into bS. They must
        // come before the steps below that replace bq and ce, or they would pick up the new values
        // instead of the ones already in the state.
        state.ce ^= state.bq;
        state.ce ^= state.z;
        state.bS ^= state.ce;
        // br is masked by z and mixed with the old bU before bU is replaced by b ^ ad in the step
        // after next. Moving that replacement above these two steps would change br.
        state.br &= state.z;
        state.br ^= state.bU;
        state.bU = state.b ^ state.ad;
        state.ce = state.bU ^ state.N;
        // bq = N | bU followed by bq ^= bU yields N & ~bU. For N = 1, bU = 0 it gives 1 ^ 0 = 1;
        // for N = 1, bU = 1 it gives 1 ^ 1 = 0; for N = 0 it gives bU ^ bU = 0. That value is
        // folded into av.
        state.bq = state.N | state.bU;
        state.bq ^= state.bU;
        state.av ^= state.bq;
        // N | bU is computed again rather than reused because the previous step turned bq into N &
        // ~bU. From here bq starts a fresh chain that is masked by al and folded into bP.
        state.bq = state.N | state.bU;
        state.bq = state.bq & ~state.al;
        state.bq ^= state.bZ;
        state.bP ^= state.bq;
        // bq is restarted as b & ~N. With b = 1, N = 0 this gives 1, and with N = 1 it gives 0
        // whatever b is.
        state.bq = state.b & ~state.N;
        state.bq ^= state.ad;
        state.bq = state.al | state.bq;
        state.bq ^= state.bI;
        state.bq = state.V | state.bq;
        state.bq ^= state.av;
        state.av = state.b ^ state.r;
        state.av &= state.z;
        state.av ^= state.bR;
        state.av = state.al & ~state.av;
        state.av ^= state.br;
        // aV is updated from the av chain and then folded into A. The next two steps read the new
        // A, so A must be updated before aV and av are reused for A & ~Q and Q | A.
        state.aV = state.av ^ state.aV;
        state.A ^= state.aV;
        state.aV = state.A & ~state.Q;
        state.av = state.Q | state.A;
        // bR = ad & b feeds the bI, bF and aN chains and the later rewrite of bR as ad & ~bR. It
        // is overwritten only after all of these have read it.
        state.bR = state.ad & state.b;
        state.bI = state.bR & state.al;
        state.bI ^= state.bL;
        state.bI = state.bI & ~state.V;
        state.bF ^= state.bR;
        state.as ^= state.bF;
        state.as = state.V | state.as;
        state.bF = state.bR & ~state.N;
        state.bF ^= state.bU;
        state.bF = state.al | state.bF;
        state.bF ^= state.ce;
        state.aH ^= state.bF;
        state.aH = state.aH | state.F;
        state.aH ^= state.au;
        state.ag ^= state.aH;
        state.aH = state.Q & ~state.ag;
        state.au = state.A & ~state.ag;
        state.bF = state.N | state.bR;
        state.bF ^= state.aN;
        // bR & ~N followed by ^= bR gives bR & N. With bR = 1 and N = 1 the result is 0 ^ 1 = 1;
        // with N = 0 it is 1 ^ 1 = 0; with bR = 0 it stays 0.
        state.aN = state.bR & ~state.N;
        state.aN ^= state.bR;
        state.bU = state.aN & ~state.al;
        state.bU ^= state.aL;
        state.bI ^= state.bU;
        state.bI = state.bI | state.F;
        state.bI ^= state.bq;
        state.ai ^= state.bI;
        // The steps from here read the ai just updated, together with g, M and o. bI, bq, bU, bL,
        // bh and cd are reused as scratch in this stretch, and each old value is read by its later
        // combination before it is overwritten.
        state.bI = state.g & state.ai;
        state.bq = state.g & ~state.ai;
        state.bq = state.bq & state.o;
        state.bq ^= state.ai;
        state.bh ^= state.ai;
        // aL and bU both receive g & (ai & ~M). Two copies are kept because bU is then changed
        // with ai and o, while aL stays as it is until it is combined with E.
        state.bU = state.ai & ~state.M;
        state.aL = state.g & state.bU;
        state.bU = state.g & state.bU;
        state.bU ^= state.ai;
        state.cf ^= state.bU;
        state.bU &= ~state.o;
        state.bU ^= state.ai;
        state.bL = state.M & ~state.ai;
        state.bZ = state.g & state.bL;
        state.bZ ^= state.bL;
        state.bZ &= ~state.o;
        state.bL = state.g & state.bL;
        state.bL = state.o & ~state.bL;
        state.bL ^= state.bh;
        // With bh = M | ai, the value bh & ~ai reduces to M & ~ai, so bC ends as (g & ~(M & ~ai))
        // ^ (M | ai). For M = 1, ai = 0 that is (g & 0) ^ 1 = 1.
        state.bh = state.M | state.ai;
        state.bc = state.g & ~state.bh;
        state.bI ^= state.bh;
        state.bI = state.o & ~state.bI;
        state.bC = state.bh & ~state.ai;
        state.bC = state.g & ~state.bC;
        state.bC ^= state.bh;
        state.bh = state.M & state.ai;
        state.aT = state.bh ^ state.g;
        state.aT = state.o | state.aT;
        // Here bh holds M & ai, so ai & ~bh is ai & ~M. For ai = 1, M = 0 this is 1, and it is 0
        // whenever M is 1.
        state.be = state.ai & ~state.bh;
        state.bg = state.g & ~state.be;
        state.ao = state.bg & state.o;
        state.bg = state.o | state.bg;
        state.bg ^= state.cd;
        state.be = state.g & ~state.be;
        state.be ^= state.bh;
        state.aT ^= state.be;
        state.aO ^= state.bh;
        state.aO = state.o & state.aO;
        state.aO ^= state.cd;
        // cd is replaced only after the two reads of its old value that feed bg and aO. Moving
        // this step earlier would change both.
        state.cd = state.M ^ state.ai;
        state.bG = state.g & ~state.cd;
        state.bG ^= state.bh;
        state.bI ^= state.bG;
        state.cd ^= state.g;
        state.ao ^= state.cd;
        state.cb ^= state.aN;
        state.cb = state.V | state.cb;
        state.cb ^= state.bf;
        state.cb &= ~state.F;
        state.cb ^= state.bP;
        state.k ^= state.cb;
        state.bR = state.ad & ~state.bR;
        state.bR = state.N | state.bR;
        state.bR ^= state.bY;
        state.bY = state.al & ~state.bR;
        state.bY ^= state.ce;
        state.am ^= state.bY;
        state.bR = state.bR & ~state.al;
        state.bR ^= state.bF;
        state.as ^= state.bR;
        state.as = state.as & ~state.F;
        state.as ^= state.am;
        state.i ^= state.as;
        // Several fields receive the same expressions. am, bY and cb all get i & G; as and bP get
        // i & ~G; bR and bF both get am & ~y. Separate copies are needed because each is later
        // combined with different values, and sharing one field would make those updates
        // interfere.
        state.as = state.i & ~state.G;
        state.am = state.i & state.G;
        state.bR = state.am & ~state.y;
        state.bF = state.am & ~state.y;
        state.bY = state.i & state.G;
        state.ce = state.i & ~state.G;
        // (i & ~G) ^ G equals i | G. For i = 1, G = 0 it gives 1 ^ 0 = 1; for G = 1 it gives 0 ^ 1
        // = 1 whatever i is; only i = 0, G = 0 gives 0.
        state.ce ^= state.G;
        state.cb = state.i & state.G;
        state.bP = state.i & ~state.G;
        state.bf = state.j & ~state.b;
        state.bw ^= state.bf;
        state.bw = state.bw & ~state.al;
        state.bw ^= state.br;
        state.bV ^= state.bw;
        state.E ^= state.bV;
        state.aL = state.E | state.aL;
        state.aL ^= state.bq;
        state.bC = state.E | state.bC;
        state.bC ^= state.be;
        state.bZ = state.E | state.bZ;
        state.bZ ^= state.aT;
        state.bN ^= state.E;
        // aT = a | E, so aT & ~E in the next step is a & ~E. For a = 1, E = 0 this is 1, and for E
        // = 1 it is 0.
        state.aT = state.a | state.E;
        state.be = state.aT & ~state.E;
        state.bq = state.ac & ~state.be;
        state.bq ^= state.a;
        state.bV = state.ac & ~state.aT;
        state.bV ^= state.aT;
        state.bw = state.ac & ~state.aT;
        // br = a & E is the base for aN, cd, bG, ch and bc. cd and bG start from the same ac & br,
        // and bG then differs by the XOR with E.
        state.br = state.a & state.E;
        state.aN = state.ac & state.br;
        state.aN ^= state.a;
        state.cd = state.ac & state.br;
        state.bG = state.ac & state.br;
        state.bG ^= state.E;
        state.aD = state.a & ~state.E;
        state.bw ^= state.aD;
        state.bp = state.ac & state.aD;
        state.az = state.aD ^ state.ac;
        state.aJ = state.ac & state.aD;
        state.aJ ^= state.E;
        state.aS = state.ac & state.aD;
        state.ch = state.ac & state.aD;
        state.ch ^= state.br;
        // aD is narrowed to ac & aD only after bw, bp, az, aJ, aS and ch have all read the
        // unmasked a & ~E.
        state.aD = state.ac & state.aD;
        state.bh = state.bh & ~state.E;
        state.bh ^= state.bc;
        state.bc = state.ac & state.E;
        state.bc ^= state.br;
        state.ci = state.E & ~state.a;
        state.bp ^= state.ci;
        state.ci = state.ac & state.ci;
        state.bI = state.E | state.bI;
        state.bI ^= state.bL;
        state.bL = state.ac & state.E;
        state.bL ^= state.a;
        state.cf = state.cf & ~state.E;
        state.cf ^= state.aO;
        state.bg = state.bg & ~state.E;
        state.bg ^= state.ao;
        // ao = a ^ E is read by aO, ci and aS before ao itself is reduced to (ac & ~(a ^ E)) ^ a.
        state.ao = state.a ^ state.E;
        state.aO = state.ac & ~state.ao;
        state.ci ^= state.ao;
        state.aS ^= state.ao;
        state.ao = state.ac & ~state.ao;
        state.ao ^= state.a;
        state.bU = state.bU & ~state.E;
        state.bU ^= state.aF;
        state.ap ^= state.bf;
        state.bs ^= state.ap;
        state.aR ^= state.bs;
        state.aR = state.H & ~state.aR;
        state.aR ^= state.n;
        state.O ^= state.aR;
        // After O is updated, aR and n both take y & ~O, and bs and ap both take O | y. The paired
        // copies are combined with different values further on.
        state.aR = state.y & ~state.O;
        state.n = state.y & ~state.O;
        state.bs = state.O | state.y;
        state.ap = state.O | state.y;
        // (r | b) ^ b equals r & ~b. For r = 1, b = 0 it is 1 ^ 0 = 1; for b = 1 it is 1 ^ 1 = 0.
        // The result is then masked by z.
        state.bf = state.r | state.b;
        state.bf ^= state.b;
        state.bf = state.bf & state.z;
        state.bf ^= state.ca;
        state.aM ^= state.bf;
        state.aM = state.H & ~state.aM;
        state.aM ^= state.bS;
        state.m ^= state.aM;
        state.ba = state.ba & ~state.c;
        state.ba ^= state.bJ;
        state.aC ^= state.ba;
        state.aC = state.ae | state.aC;
        state.aC ^= state.bu;
        state.L ^= state.aC;
        // The following run masks a series of fields with L or ~L and mixes each with a partner
        // field. L has just been updated from aC, so these steps must stay after that update.
        state.aq = state.L & state.aq;
        state.aq ^= state.s;
        state.aq = state.aq | state.aj;
        state.s = state.L & state.ax;
        state.s ^= state.an;
        state.s = state.bA | state.s;
        state.bK = state.L & state.bK;
        state.bK ^= state.aQ;
        state.aA = state.L & ~state.aA;
        state.aA ^= state.by;
        state.aw = state.L & state.aw;
        state.aw ^= state.ay;
        state.aw = state.aw | state.aj;
        state.ay = state.L & ~state.bo;
        state.ay ^= state.aB;
        state.s ^= state.ay;
        state.ax = state.L & state.ax;
        state.ax ^= state.bO;
        state.ax = state.bA | state.ax;
        state.bv = state.L & state.bv;
        state.bv ^= state.at;
        state.bv = state.bv & ~state.aj;
        state.aG = state.L & ~state.aG;
        state.aG ^= state.ar;
        state.aq ^= state.aG;
        state.q ^= state.aq;
        state.aq = state.G & state.q;
        state.cb ^= state.aq;
        state.cb = state.y | state.cb;
        // Since aq holds G & q here, G & ~aq equals G & ~q. aG then becomes (i & ~(G & ~q)) ^ (G &
        // q).
        state.aG = state.G & ~state.aq;
        state.aG = state.i & ~state.aG;
        state.aG ^= state.aq;
        state.ar = state.i & state.aq;
        state.at = state.i & state.q;
        state.bO = state.at & ~state.y;
        state.bO ^= state.ce;
        state.at = state.y | state.at;
        state.ay = state.G & ~state.q;
        state.ay ^= state.i;
        state.bF ^= state.ay;
        state.bF = state.bF & ~state.a;
        state.aB = state.q & ~state.G;
        state.by = state.i & state.aB;
        state.by ^= state.aq;
        state.by = state.y | state.by;
        state.by ^= state.aG;
        state.bY ^= state.aB;
        state.aG = state.bY & ~state.y;
        state.aG ^= state.as;
        state.aG = state.aG & ~state.a;
        state.aG ^= state.bO;
        state.bY = state.y & ~state.bY;
        state.bY ^= state.as;
        state.bY = state.a | state.bY;
        state.bO = state.aB & ~state.a;
        state.aB = state.aB | state.y;
        // aq becomes q | G. aQ first takes aq ^ i for cb and is then reset to aq & ~G, which is q
        // & ~G.
        state.aq = state.q | state.G;
        state.aQ = state.aq ^ state.i;
        state.cb ^= state.aQ;
        state.aQ = state.aq & ~state.G;
        state.bP ^= state.aQ;
        state.an = state.bP | state.y;
        state.an ^= state.am;
        state.an = state.an & ~state.a;
        state.bP = state.bP | state.y;
        state.bP ^= state.ay;
        state.bY ^= state.bP;
        // (i & ~aq) ^ aq equals i | aq, so bP is i | q | G before it is masked as y & ~bP and
        // mixed with ce.
        state.bP = state.i & ~state.aq;
        state.bP ^= state.aq;
        state.bP = state.y & ~state.bP;
        state.bP ^= state.ce;
        state.bO ^= state.bP;
        // bP = q ^ G is read by ce, at, bR and ar before bP is assigned again.
        state.bP = state.q ^ state.G;
        state.ce = state.i & state.bP;
        state.ce ^= state.aQ;
        state.aB ^= state.ce;
        state.aB = state.aB & ~state.a;
        state.aB ^= state.by;
        state.at ^= state.bP;
        state.bF ^= state.at;
        state.bR ^= state.bP;
        state.bR = state.a | state.bR;
        state.bR ^= state.cb;
        state.ar ^= state.bP;
        state.ar = state.y & state.ar;
        state.ar ^= state.as;
        state.an ^= state.ar;
        state.bl = state.L & state.bl;
        state.bl ^= state.bB;
        state.ax ^= state.bl;
        state.bo = state.L & ~state.bo;
        state.bo ^= state.bD;
        state.bo = state.bo | state.bA;
        state.bd = state.L & ~state.bd;
        state.bd ^= state.bk;
        state.bd = state.bd & ~state.aj;
        state.bd ^= state.aA;
        state.w ^= state.bd;
        // The w just updated masks a value in each of the next four pairs of steps, and these
        // pairs end in updates of D, H, Z and ad. They must therefore follow the w update.
        state.bh = state.w & ~state.bh;
        state.bh ^= state.bg;
        state.D ^= state.bh;
        state.aL = state.aL & state.w;
        state.aL ^= state.bU;
        state.H ^= state.aL;
        state.bC = state.w & ~state.bC;
        state.bC ^= state.bI;
        state.Z ^= state.bC;
        state.cf = state.w & ~state.cf;
        state.cf ^= state.bZ;
        state.ad ^= state.cf;
        state.bn = state.L & ~state.bn;
        state.bn ^= state.bM;
        state.bo ^= state.bn;
        state.bn = state.ah & state.bo;
        state.bn ^= state.ax;
        state.ak ^= state.bn;
        state.bn = state.ch & ~state.ak;
        state.bn ^= state.ao;
        state.bn = state.M & ~state.bn;
        state.ao = state.bq & ~state.ak;
        state.ao ^= state.bG;
        state.aT = state.aT & ~state.ak;
        state.aT ^= state.aN;
        state.aT = state.M & ~state.aT;
        state.aJ = state.aJ & ~state.ak;
        state.aJ ^= state.bq;
        state.aN = state.ak & ~state.bp;
        state.aN ^= state.br;
        state.bV = state.bV & ~state.ak;
        state.bV ^= state.E;
        state.aT ^= state.bV;
        state.aT = state.U | state.aT;
        state.bV = state.bq & ~state.ak;
        state.bV ^= state.ch;
        state.bV = state.M & state.bV;
        state.bL = state.ak | state.bL;
        state.bL ^= state.az;
        state.bV ^= state.bL;
        state.aT ^= state.bV;
        state.l ^= state.aT;
        state.an = state.an & ~state.ak;
        state.an ^= state.bY;
        state.F ^= state.an;
        // From F and ad this group builds an = F | ad, aT = F & ~ad, bV = F & ad, bL = ad & ~F, az
        // = F & ~ad (equal to aT), bG = F ^ ad and bM = ad & ~F (equal to bL). For F = 1, ad = 0
        // these give an 1, aT 1, bV 0, bL 0, az 1, bG 1 and bM 0.
        state.an = state.F | state.ad;
        state.aT = state.an & ~state.ad;
        state.bV = state.ad & state.F;
        state.bL = state.ad & ~state.bV;
        state.az = state.F & ~state.ad;
        state.bG = state.F ^ state.ad;
        state.bM = state.ad & ~state.F;
        state.aS = state.aS & ~state.ak;
        state.aS ^= state.be;
        state.be = state.ak | state.ci;
        state.be ^= state.bw;
        state.be = state.M & ~state.be;
        state.be ^= state.aJ;
        state.aG = state.ak | state.aG;
        state.aG ^= state.bF;
        state.aG ^= state.bA;
        state.bF = state.ak & ~state.a;
        state.bF ^= state.ch;
        state.bF = state.M & state.bF;
        state.bF ^= state.aN;
        state.bF = state.U | state.bF;
        state.bF ^= state.be;
        state.j ^= state.bF;
        state.cd = state.cd & ~state.ak;
        state.cd ^= state.aD;
        state.cd = state.M & ~state.cd;
        state.cd ^= state.ao;
        state.bc = state.ak | state.bc;
        state.bc ^= state.bp;
        state.bn = state.bc ^ state.bn;
        state.aB = state.ak & ~state.aB;
        state.aB ^= state.bY;
        state.B ^= state.aB;
        state.aB = state.a & ~state.ak;
        state.aB ^= state.bN;
        state.aB = state.M & ~state.aB;
        state.bO = state.bO & ~state.ak;
        state.bO ^= state.bR;
        state.P ^= state.bO;
        // P has just been updated from bO. Copies of H & P are then taken into bO, bR, bY, bp and
        // ao, and H & ~P into bN.
        state.bO = state.H & state.P;
        state.bR = state.H & state.P;
        state.bN = state.H & ~state.P;
        state.bY = state.H & state.P;
        // (H & ~P) ^ P equals H | P. For H = 1, P = 1 it gives 0 ^ 1 = 1; for H = 1, P = 0 it
        // gives 1 ^ 0 = 1; only H = 0, P = 0 gives 0. It is later masked by ~d once d is updated.
        state.bc = state.H & ~state.P;
        state.bc ^= state.P;
        state.bp = state.H & state.P;
        state.ao = state.H & state.P;
        state.bq = state.ak | state.bq;
        state.bq ^= state.aO;
        state.aB ^= state.bq;
        state.aB = state.aB & ~state.U;
        state.aB ^= state.cd;
        state.aj ^= state.aB;
        state.aB = state.aj ^ state.F;
        state.br = state.ak | state.br;
        state.br ^= state.ci;
        state.br = state.M & ~state.br;
        state.br ^= state.aS;
        state.br = state.U | state.br;
        state.br ^= state.bn;
        state.br ^= state.ah;
        state.bo = state.bo | state.ah;
        state.bo ^= state.ax;
        state.aa ^= state.bo;
        // bo = (K & ~(C | aa)) ^ aa. For C = 0, aa = 0, K = 1 this gives 1 ^ 0 = 1, and for aa = 1
        // it gives 0 ^ 1 = 1.
        state.bo = state.C | state.aa;
        state.bo = state.K & ~state.bo;
        state.bo ^= state.aa;
        // With ax = aa & ~C, the next step's aa & ~ax reduces to aa & C. For aa = 1, C = 1, ax is
        // 0 and bn is 1; for aa = 1, C = 0, ax is 1 and bn is 0.
        state.ax = state.aa & ~state.C;
        state.bn = state.aa & ~state.ax;
        state.aS = state.S | state.bn;
        state.ci = state.K & state.ax;
        state.ci ^= state.ax;
        state.bW ^= state.ax;
        state.bW = state.bW & ~state.S;
        state.bW ^= state.bt;
        state.bW = state.g & state.bW;
        state.cd = state.K & state.ax;
        state.bz ^= state.ax;
        state.bW ^= state.bz;
        state.bW = state.bW & ~state.ai;
        state.bz = state.K & ~state.aa;
        state.aY ^= state.aa;
        state.aY = state.aY & ~state.S;
        state.aY ^= state.aa;
        state.aY = state.g & state.aY;
        state.aY ^= state.bo;
        state.aY = state.ai | state.aY;
        state.bo = state.aa & ~state.S;
        state.bo ^= state.ci;
        state.bo = state.g & state.bo;
        state.bo ^= state.bi;
        state.bo = state.ai | state.bo;
        state.bi = state.C & ~state.aa;
        state.bq = state.K & ~state.bi;
        state.bq ^= state.aa;
        state.bq = state.S | state.bq;
        state.bq ^= state.cd;
        state.bq = state.g & state.bq;
        state.cd = state.K & ~state.bi;
        state.cd = state.cd & ~state.S;
        state.aO = state.bi & ~state.S;
        state.bi = state.K & state.bi;
        state.bi ^= state.C;
        state.bi = state.bi & state.S;
        state.bi = state.g & ~state.bi;
        state.aD = state.C & state.aa;
        state.bF = state.K & state.aD;
        state.bF ^= state.aa;
        state.bF = state.bF & ~state.S;
        state.bF ^= state.ci;
        state.bF = state.g & ~state.bF;
        state.aD ^= state.K;
        state.aD = state.aD & state.S;
        state.aD ^= state.bt;
        state.aD = state.g & state.aD;
        state.bt = state.C ^ state.aa;
        state.ci = state.K & ~state.bt;
        state.ci ^= state.bn;
        state.aS = state.ci ^ state.aS;
        state.aD ^= state.aS;
        state.aS = state.bt ^ state.K;
        state.ci = state.aS ^ state.S;
        state.bi ^= state.ci;
        state.aY = state.bi ^ state.aY;
        state.d ^= state.aY;
        // bc is masked with the d value updated just above, so this step has to follow the d
        // update.
        state.bc = state.bc & ~state.d;
        state.aY = state.d & state.H;
        state.bz = state.bt ^ state.bz;
        state.cd = state.bz ^ state.cd;
        state.bF ^= state.cd;
        state.bo ^= state.bF;
        state.f ^= state.bo;
        // From f and Z this group builds bo = f ^ Z, bF = f | Z, cd = (f | Z) & ~Z (which is f &
        // ~Z), bz = f & ~Z again, bi = f & Z and ci = Z & ~(f & Z) (which is Z & ~f). For f = 1, Z
        // = 0 that gives bo 1, bF 1, cd 1, bz 1, bi 0 and ci 0.
        state.bo = state.f ^ state.Z;
        state.bF = state.f | state.Z;
        state.cd = state.bF & ~state.Z;
        state.bz = state.f & ~state.Z;
        state.bi = state.Z & state.f;
        state.ci = state.Z & ~state.bi;
        state.bn = state.K & state.bt;
        state.bn ^= state.ax;
        state.aO ^= state.bn;
        state.bn = state.g & state.aO;
        state.bn ^= state.aO;
        state.bn = state.ai | state.bn;
        state.bn ^= state.aD;
        state.x ^= state.bn;
        state.aB = state.aB & ~state.x;
        state.bn = state.K & ~state.bt;
        state.bn ^= state.bt;
        state.bn = state.S | state.bn;
        state.bn ^= state.aS;
        state.bq ^= state.bn;
        state.bW ^= state.bq;
        state.r ^= state.bW;
        state.bx = state.L & ~state.bx;
        state.bx ^= state.aE;
        state.bv ^= state.bx;
        state.e ^= state.bv;
        state.bT = state.e | state.bT;
        state.bT ^= state.bX;
        state.bT = state.m & ~state.bT;
        // bX = A & e, so e & ~bX is e & ~A. For e = 1, A = 1 this is 0; for e = 1, A = 0 it is 1.
        state.bX = state.A & state.e;
        state.bv = state.e & ~state.bX;
        state.bx = state.Q | state.bv;
        state.bx ^= state.bX;
        state.aE = state.ag | state.bx;
        state.bW = state.ag | state.bv;
        state.av ^= state.bv;
        state.bv ^= state.Q;
        state.bq = state.Q | state.bX;
        state.bq ^= state.e;
        state.aV ^= state.bX;
        state.aV = state.ag | state.aV;
        state.aV ^= state.bq;
        // (Q | bX) ^ bX equals Q & ~bX. For Q = 1, bX = 1 it is 0; for Q = 1, bX = 0 it is 1.
        state.bq = state.Q | state.bX;
        state.bq ^= state.bX;
        state.bq = state.ag | state.bq;
        state.bn = state.Q | state.bX;
        state.aS = state.aX & state.e;
        state.aS ^= state.cc;
        state.aS = state.m & ~state.aS;
        state.bt = state.e & ~state.Q;
        state.aD = state.ag | state.bt;
        state.aD ^= state.bv;
        state.aX = state.aX & ~state.e;
        state.aX ^= state.bH;
        state.bT ^= state.aX;
        state.cc = state.e | state.cc;
        state.cc ^= state.bm;
        state.bm = state.A & ~state.e;
        state.aZ = state.e | state.aZ;
        state.aZ ^= state.bQ;
        state.aS ^= state.aZ;
        state.bE = state.bE & state.e;
        state.bE ^= state.bH;
        state.bH = state.A ^ state.e;
        state.bn = state.bH ^ state.bn;
        state.bn = state.bn & ~state.ag;
        state.aZ = state.bH & ~state.Q;
        state.aX = state.Q | state.bH;
        state.aX ^= state.bm;
        state.au ^= state.aX;
        state.aX = state.bH & ~state.Q;
        state.aX = state.A ^ state.aX;
        state.aU = state.aU & ~state.e;
        state.aU ^= state.bQ;
        state.aU = state.m & state.aU;
        state.aU ^= state.cc;
        state.cc = state.ag & ~state.aU;
        state.cc ^= state.bT;
        state.al ^= state.cc;
        state.aU = state.aU & ~state.ag;
        state.aU ^= state.bT;
        state.ab ^= state.aU;
        // aU, bT and cc each receive ab | D. cc ^= D then turns cc into ab & ~D, and bQ is D ^ ab.
        state.aU = state.ab | state.D;
        state.bT = state.ab | state.D;
        state.cc = state.ab | state.D;
        state.cc ^= state.D;
        state.bQ = state.D ^ state.ab;
        state.aW = state.aW & ~state.e;
        state.aW ^= state.cg;
        state.aW = state.m & state.aW;
        state.aW ^= state.bE;
        state.bE = state.ag | state.aW;
        state.bE ^= state.aS;
        state.J ^= state.bE;
        // bE = d & ~J, so d & ~bE is d & J. For d = 1, J = 1 it gives 1; for d = 1, J = 0 it gives
        // 0.
        state.bE = state.d & ~state.J;
        state.cg = state.d & ~state.bE;
        state.bm = state.J & state.d;
        state.bv = state.J & ~state.d;
        state.aO = state.d | state.bv;
        state.ax = state.bv & state.l;
        state.be = state.bv & state.l;
        state.aN = state.J ^ state.d;
        state.ch = state.J | state.d;
        state.aJ = state.l & ~state.ch;
        state.bw = state.l & ~state.ch;
        state.cf = state.ch & state.l;
        state.aW = state.aW & state.ag;
        state.aW ^= state.aS;
        state.X ^= state.aW;
        state.aW = state.e & ~state.Q;
        state.aW ^= state.bH;
        state.bq ^= state.aW;
        state.aW = state.e & ~state.A;
        state.aS = state.aW & ~state.Q;
        state.aS ^= state.bX;
        state.bZ = state.aW & ~state.Q;
        state.bZ ^= state.aW;
        state.bn ^= state.bZ;
        state.aW = state.aW & ~state.Q;
        state.aW ^= state.bH;
        state.aE ^= state.aW;
        state.aW = state.e & ~state.Q;
        state.aW ^= state.bX;
        state.aW = state.aW & ~state.ag;
        // With bX = e | A, (bX & ~Q) ^ bX equals bX & Q. For Q = 1 it is bX ^ 0 = bX, and for Q =
        // 0 it is bX ^ bX = 0.
        state.bX = state.e | state.A;
        state.aW ^= state.bX;
        state.bH = state.bX & ~state.Q;
        state.bH ^= state.bX;
        state.bH = state.ag & state.bH;
        state.bH ^= state.bt;
        state.bt = state.Q | state.bX;
        state.bt ^= state.bX;
        state.bZ = state.ag | state.bt;
        state.bZ ^= state.bx;
        state.bW ^= state.bt;
        state.bx = state.bt & state.ag;
        state.bC = state.bX & ~state.e;
        state.aH ^= state.bC;
        state.bx ^= state.bC;
        state.bC = state.ag | state.bC;
        state.bC ^= state.bt;
        state.aZ ^= state.bX;
        state.aZ = state.ag | state.aZ;
        state.aZ ^= state.av;
        state.aP = state.L & ~state.aP;
        state.aP ^= state.aK;
        state.aw ^= state.aP;
        state.c ^= state.aw;
        // (A & ~c) ^ c equals A | c. A = 1, c = 0 gives 1, and c = 1 gives 0 ^ 1 = 1.
        state.aw = state.A & ~state.c;
        state.aw ^= state.c;
        state.aP = state.c & ~state.O;
        state.aK = state.c ^ state.O;
        state.av = state.c & ~state.y;
        state.bX = state.av & ~state.O;
        state.bs ^= state.av;
        state.bs = state.G & ~state.bs;
        state.av = state.c & ~state.k;
        state.bt = state.O | state.c;
        state.bI = state.y & state.c;
        state.aL = state.bI & ~state.O;
        state.bX ^= state.bI;
        state.bX = state.G | state.bX;
        state.bt ^= state.bI;
        state.bt ^= state.G;
        state.bU = state.c & ~state.bI;
        state.bh = state.O | state.bU;
        state.bg = state.bh & ~state.G;
        state.bh = state.bh | state.G;
        state.aP = state.bU ^ state.aP;
        state.bd = state.bI & ~state.G;
        state.aA = state.c & ~state.G;
        state.bk = state.y & ~state.c;
        state.bl = state.bk & ~state.O;
        state.bB = state.bk & ~state.O;
        state.bB ^= state.c;
        state.bB = state.G & state.bB;
        state.bB ^= state.bU;
        state.aR ^= state.bk;
        state.aR = state.aR & ~state.G;
        // bk starts as y | c and feeds bl. It is then widened to O | y | c, which bs and bd read,
        // and later to O | y | c | G.
        state.bk = state.y | state.c;
        state.bl ^= state.bk;
        state.aA ^= state.bl;
        state.bl = state.O | state.bk;
        state.bl ^= state.bI;
        state.bl = state.bl | state.G;
        state.bl ^= state.bk;
        state.bk = state.O | state.bk;
        state.bs ^= state.bk;
        state.bd ^= state.bk;
        state.bk = state.bk | state.G;
        state.bI = state.c & ~state.O;
        state.ar = state.bI & ~state.G;
        state.ar ^= state.aK;
        state.aK = state.y ^ state.c;
        state.as = state.O | state.aK;
        state.as = state.as | state.G;
        state.bP = state.O | state.aK;
        state.bP ^= state.c;
        state.as ^= state.bP;
        state.n ^= state.aK;
        state.bk ^= state.n;
        state.n = state.aK & ~state.O;
        state.n = state.G & state.n;
        state.n ^= state.bI;
        state.ap ^= state.aK;
        state.aR ^= state.ap;
        state.aL ^= state.aK;
        state.bX ^= state.aL;
        state.aK ^= state.O;
        state.bg ^= state.aK;
        state.bj = state.bj & ~state.L;
        state.bj ^= state.bD;
        state.bA = state.bj & ~state.bA;
        state.bA ^= state.bK;
        state.bK = state.ah & state.bA;
        state.bK ^= state.s;
        state.I ^= state.bK;
        state.aZ = state.I | state.aZ;
        state.aZ ^= state.aH;
        state.bC = state.bC & ~state.I;
        state.bC ^= state.bx;
        state.bC = state.Y & ~state.bC;
        state.bx = state.A & state.I;
        state.aH = state.bx & ~state.k;
        state.bK = state.I | state.c;
        // bK = I | c, and bD then takes bK & ~c, which is I & ~c. aK, aL and bD each get A & ~(I &
        // ~c) before each goes its own way.
        state.bj = state.bK | state.k;
        state.bD = state.bK & ~state.c;
        state.aK = state.A & ~state.bD;
        state.aL = state.A & ~state.bD;
        state.bD = state.A & ~state.bD;
        state.bD = state.c ^ state.bD;
        state.bD = state.bD & ~state.k;
        state.ap = state.A & ~state.bK;
        state.ap = state.k | state.ap;
        // bI = c & I, so the c & ~bI stored in cb is c & ~I.
        state.bI = state.c & state.I;
        state.aL = state.bI ^ state.aL;
        state.bP = state.aL & ~state.k;
        state.cb = state.c & ~state.bI;
        state.at = state.A & state.bI;
        state.at ^= state.bI;
        state.bj = state.at ^ state.bj;
        state.bW = state.bW & ~state.I;
        state.bW ^= state.aD;
        state.bW = state.Y & ~state.bW;
        state.bW = state.aZ ^ state.bW;
        state.V ^= state.bW;
        state.bW = state.V & state.an;
        state.aX = state.aX & ~state.I;
        state.aX ^= state.bH;
        state.aX = state.Y & ~state.aX;
        state.bH = state.I & ~state.c;
        state.aZ = state.A & state.bH;
        state.aZ = state.bI ^ state.aZ;
        state.aH ^= state.aZ;
        state.aH = state.aI & state.aH;
        state.aH = state.bj ^ state.aH;
        state.aH = state.aH & ~state.bb;
        state.aZ = state.aI & state.aZ;
        state.bj = state.A & state.bH;
        state.bj = state.bK ^ state.bj;
        state.bj = state.bj | state.k;
        state.bj = state.aw ^ state.bj;
        state.bj = state.aI & ~state.bj;
        state.aS = state.I | state.aS;
        state.aS ^= state.bq;
        state.aX = state.aS ^ state.aX;
        state.v ^= state.aX;
        // aX = f ^ v is read into both aS and the new aX, so both end as D & ~(f ^ v). Java
        // evaluates the right side before assigning, so the second step still reads f ^ v.
        state.aX = state.f ^ state.v;
        state.aS = state.D & ~state.aX;
        state.aX = state.D & ~state.aX;
        // f ^ (v & ~f) equals f | v. For f = 1 it is 1 ^ 0 = 1, and for f = 0 it is v.
        state.bq = state.v & ~state.f;
        state.bq = state.f ^ state.bq;
        state.aw = state.A & ~state.I;
        state.aw = state.bI ^ state.aw;
        state.bP ^= state.aw;
        state.bP = state.aI & ~state.bP;
        state.aw = state.A & ~state.I;
        state.aw = state.c ^ state.aw;
        state.aw = state.aw & ~state.k;
        state.aw = state.aL ^ state.aw;
        state.aw = state.aI & state.aw;
        state.aL = state.c & ~state.I;
        state.bI = state.A & state.aL;
        state.bI ^= state.I;
        state.bI = state.bI | state.k;
        state.bK = state.aL ^ state.A;
        state.aD = state.k & state.bK;
        state.aD ^= state.bx;
        state.aD = state.aI & state.aD;
        state.bx = state.bK & ~state.k;
        state.av ^= state.bK;
        state.aw ^= state.av;
        state.aw = state.aw & ~state.bb;
        state.aL = state.A & state.aL;
        state.bI ^= state.aL;
        state.bI = state.aI & state.bI;
        state.aL = state.I ^ state.c;
        state.av = state.A & ~state.aL;
        state.av ^= state.bH;
        state.av = state.k & state.av;
        state.av ^= state.at;
        state.av = state.aI & ~state.av;
        state.bx ^= state.aL;
        state.aD ^= state.bx;
        state.aD = state.aD | state.bb;
        state.bx = state.aL ^ state.k;
        state.bP ^= state.bx;
        state.aw ^= state.bP;
        state.N ^= state.aw;
        // From here the new N is combined with F, V, aj, an and al. Each of these steps has to
        // follow the N update.
        state.aw = state.N | state.F;
        state.aw = state.aw & ~state.V;
        state.bP = state.F & ~state.N;
        state.bW ^= state.bP;
        state.bW = state.al & ~state.bW;
        state.bP = state.N | state.F;
        state.bP = state.an ^ state.bP;
        state.bx = state.bP & state.V;
        state.bP = state.bP & state.V;
        state.at = state.N | state.F;
        state.at ^= state.bV;
        state.bH = state.V & ~state.at;
        state.bG = state.N | state.bG;
        state.bG ^= state.F;
        // (aj & ~N) ^ aj equals aj & N. For aj = 1, N = 1 it gives 0 ^ 1 = 1; for N = 0 it gives 1
        // ^ 1 = 0.
        state.by = state.aj & ~state.N;
        state.by ^= state.aj;
        state.ce = state.by & ~state.F;
        state.aQ = state.by & ~state.x;
        state.aq = state.an & ~state.N;
        state.aq ^= state.aT;
        state.bP ^= state.aq;
        state.bP = state.al & ~state.bP;
        // (N | aj) ^ aj equals N & ~aj. For N = 1, aj = 0 it is 1, and for aj = 1 it is 0. ay and
        // aq then both take this value masked with F.
        state.aq = state.N | state.aj;
        state.aq ^= state.aj;
        state.ay = state.aq & state.F;
        state.aq = state.aq & state.F;
        state.am = state.N | state.bL;
        state.aC = state.V | state.am;
        state.aC ^= state.at;
        state.bW ^= state.aC;
        state.bx ^= state.am;
        state.bx = state.al & ~state.bx;
        state.bL = state.N | state.bL;
        state.bL ^= state.an;
        state.bH ^= state.bL;
        state.am = state.F & ~state.N;
        state.am ^= state.bM;
        state.am = state.am & ~state.V;
        state.am ^= state.bL;
        state.am = state.al & state.am;
        state.aC = state.az & ~state.N;
        state.aC ^= state.ad;
        state.aw ^= state.aC;
        state.bP ^= state.aw;
        state.aw = state.az & ~state.N;
        state.at = state.N | state.aj;
        state.at = state.F & ~state.at;
        state.at = state.x | state.at;
        state.bu = state.N | state.an;
        state.ae = state.N | state.aT;
        state.ae ^= state.bV;
        state.ae = state.V & ~state.ae;
        state.ae = state.bu ^ state.ae;
        state.am ^= state.ae;
        state.an ^= state.N;
        state.an = state.an & state.V;
        // (N | aT) ^ aT equals N & ~aT. This ae is then read by an, bu and the rebuilt aT.
        state.ae = state.N | state.aT;
        state.ae ^= state.aT;
        state.an = state.ae ^ state.an;
        state.an = state.al & state.an;
        state.bu = state.ae & ~state.V;
        state.bu ^= state.bL;
        state.bx ^= state.bu;
        state.az = state.az & ~state.N;
        state.az ^= state.bV;
        state.bV = state.V & ~state.az;
        state.bV ^= state.bG;
        state.bG = state.N | state.ad;
        state.bG = state.V & ~state.bG;
        state.bG = state.aC ^ state.bG;
        state.an = state.bG ^ state.an;
        state.bG = state.N | state.aj;
        state.aC = state.V & ~state.N;
        state.aC = state.aw ^ state.aC;
        state.aC = state.al & ~state.aC;
        state.aC = state.bV ^ state.aC;
        state.bV = state.aj ^ state.N;
        state.ce = state.bV ^ state.ce;
        state.ce = state.x | state.ce;
        state.aT = state.aT ^ state.N;
        state.aT = state.aT & state.V;
        state.aT = state.ae ^ state.aT;
        state.aT = state.al & ~state.aT;
        state.aT = state.bH ^ state.aT;
        state.bH = state.bM ^ state.N;
        state.bH = state.V & ~state.bH;
        state.bH = state.az ^ state.bH;
        state.bH = state.al & state.bH;
        state.bM = state.bM & ~state.N;
        state.bM = state.F ^ state.bM;
        state.bM = state.V & ~state.bM;
        state.bH = state.bM ^ state.bH;
        state.bM = state.aj & ~state.N;
        state.bM = state.F | state.bM;
        state.bM = state.bV ^ state.bM;
        state.bM = state.x | state.bM;
        state.aK = state.aL ^ state.aK;
        state.ap = state.aK ^ state.ap;
        state.bj = state.ap ^ state.bj;
        state.ap = state.k & state.aL;
        state.ap = state.bK ^ state.ap;
        state.bI ^= state.ap;
        state.aD = state.bI ^ state.aD;
        state.R ^= state.aD;
        // After the R update, this block builds many combinations of R with f, Z, bF, bi, bo, cd
        // and br, and masks several of them with J and B. ap, bK, aK, ba, bJ and cd carry partial
        // results across it.
        state.aD = state.bF & ~state.R;
        state.bI = state.bF & ~state.R;
        state.bI ^= state.cd;
        state.ap = state.br & state.bI;
        state.bK = state.bi & ~state.R;
        state.bK = state.br & state.bK;
        state.aK = state.bz & ~state.R;
        state.aK = state.ci ^ state.aK;
        state.aK = state.J & ~state.aK;
        state.az = state.R | state.f;
        state.az = state.Z ^ state.az;
        state.az = state.br & state.az;
        state.ae = state.f & ~state.R;
        state.ae = state.Z ^ state.ae;
        state.aw = state.f & ~state.R;
        state.aw = state.bF ^ state.aw;
        state.aw = state.br & state.aw;
        state.bu = state.f & ~state.R;
        state.bu = state.cd ^ state.bu;
        state.aw ^= state.bu;
        state.aw = state.J & ~state.aw;
        state.bu = state.R | state.bi;
        state.bL = state.br & ~state.bu;
        state.ba = state.bz ^ state.R;
        state.bK = state.ba ^ state.bK;
        state.ba = state.bF & ~state.R;
        state.ba = state.f ^ state.ba;
        state.ba = state.ba | state.br;
        state.ba = state.ae ^ state.ba;
        state.bJ = state.bo ^ state.R;
        state.bJ = state.br & state.bJ;
        state.bJ = state.aD ^ state.bJ;
        state.bJ = state.J & ~state.bJ;
        state.bJ = state.ba ^ state.bJ;
        state.ba = state.R | state.bo;
        state.ba = state.br & state.ba;
        state.ba = state.bI ^ state.ba;
        state.aK = state.ba ^ state.aK;
        state.ba = state.f & ~state.R;
        state.ba = state.bo ^ state.ba;
        state.ba = state.br & ~state.ba;
        state.bz = state.bz & ~state.R;
        state.bz = state.bF ^ state.bz;
        state.bF = state.R | state.f;
        state.bF = state.bi ^ state.bF;
        state.bF = state.bF | state.br;
        state.bF = state.bu ^ state.bF;
        state.bF = state.J & state.bF;
        state.bF = state.bK ^ state.bF;
        state.bF = state.B & ~state.bF;
        state.cd = state.R | state.cd;
        state.cd = state.bi ^ state.cd;
        state.ap = state.cd ^ state.ap;
        state.cd = state.ci ^ state.R;
        state.bK = state.br & state.cd;
        state.bK = state.ae ^ state.bK;
        state.ae = state.cd ^ state.br;
        state.aw = state.ae ^ state.aw;
        state.bF = state.aw ^ state.bF;
        state.bF = state.bF ^ state.aI;
        state.cd = state.br & ~state.cd;
        state.cd = state.bz ^ state.cd;
        state.cd = state.J & state.cd;
        state.cd = state.ci ^ state.cd;
        state.cd = state.B & ~state.cd;
        state.ci = state.f & ~state.R;
        state.ci = state.f ^ state.ci;
        state.ba = state.ci ^ state.ba;
        state.ba = state.J & ~state.ba;
        state.ba = state.ap ^ state.ba;
        state.cd = state.ba ^ state.cd;
        // U is updated from the cd chain built just above. The next steps reuse cd as scratch for
        // R | Z, so U has to be updated first.
        state.U ^= state.cd;
        state.cd = state.R | state.Z;
        state.cd = state.bi ^ state.cd;
        state.az = state.cd ^ state.az;
        state.az = state.J & ~state.az;
        state.az = state.bK ^ state.az;
        state.az = state.az & state.B;
        state.az = state.bJ ^ state.az;
        // g takes the XOR with the az chain. az is then reused at once as R | f for the bL and bo
        // chain that ends in the update of u.
        state.g = state.az ^ state.g;
        state.az = state.R | state.f;
        state.bL = state.az ^ state.bL;
        state.bo = state.bo & ~state.R;
        state.bo = state.J & state.bo;
        state.bo = state.bL ^ state.bo;
        state.bo = state.B & state.bo;
        state.bo = state.aK ^ state.bo;
        state.u ^= state.bo;
        state.aL = state.A & state.aL;
        state.aL ^= state.cb;
        state.aZ = state.aL ^ state.aZ;
        state.aZ = state.bb | state.aZ;
        state.aZ = state.bj ^ state.aZ;
        // After T is updated, aZ becomes T | D, and bj becomes (ab | T | D) ^ D, which is (ab | T)
        // & ~D. For ab = 1, T = 0, D = 0 that gives 1; any D = 1 gives 0.
        state.T ^= state.aZ;
        state.aZ = state.T | state.D;
        state.bj = state.ab | state.aZ;
        state.bj = state.D ^ state.bj;
        // (ab | T) ^ T equals ab & ~T, and cb then gets T & ~ab. For ab = 1, T = 0 these give aL 1
        // and cb 0. All of these stay in the state when the method returns.
        state.aL = state.ab | state.T;
        state.aL ^= state.T;
        state.cb = state.T & ~state.ab;

    }

}
