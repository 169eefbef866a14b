/*
 * Holds only constants: static final int fields whose values all lie between 0 and 71, and static
 * final int arrays of much larger numbers. There are no methods and no instance state. The int
 * fields are compile-time constants that other classes copy in when they compile. The arrays are
 * built once, when the class initializes, and every reader then shares the same array objects
 * through these fields. Many numbers recur across arrays at different positions, so a position
 * only has meaning against the one array it came from.
 */
package app.resources;

/**
 * Attribute index constants and styleable attribute arrays.
 */
public final class ResourceIds {

    /**
     * Each RES_ constant is a static final int set from a literal, which makes it a constant
     * expression. javac copies its value into every class that reads it, so a class compiled
     * against an older value keeps that older number until it is recompiled too. The same rule
     * lets these names appear as switch case labels.
     */
    public static final int RES_A0 = 14;
    /**
     * RES_A1 and RES_B0 are both 15, and many other pairs here share a value. A switch that lists
     * both as case labels fails to compile with a duplicate label, and an equality test cannot
     * tell the two names apart.
     */
    public static final int RES_A1 = 15;
    /**
     * The names ending in 3 climb by one from RES_A3 at 2 through RES_H3 at 9. RES_A4 and RES_B4
     * sit one above RES_A3 and RES_B3, at 3 and 4.
     */
    public static final int RES_A3 = 2;
    public static final int RES_A4 = 3;
    /**
     * RES_A5 through RES_I5 step by one from 1 to 9, each one below the 6-suffixed value of the
     * same letter set further down.
     */
    public static final int RES_A5 = 1;
    /**
     * The uppercase names ending in 6 run from RES_A6 at 17 to RES_Z6 at 42 with no gap. They pick
     * up right after RES_z6 at 16, so the 6-suffixed names from RES_j6 to RES_Z6 cover every value
     * from 0 to 42.
     */
    public static final int RES_A6 = 17;
    /**
     * At 71, RES_A7 holds the largest value of all the int constants here, one above RES_z7 at 70.
     * Any array with 71 entries or fewer has no position 71, so reading it there throws
     * ArrayIndexOutOfBoundsException.
     */
    public static final int RES_A7 = 71;
    public static final int RES_B0 = 15;
    public static final int RES_B1 = 16;
    public static final int RES_B3 = 3;
    public static final int RES_B4 = 4;
    public static final int RES_B5 = 2;
    public static final int RES_B6 = 18;
    public static final int RES_C0 = 16;
    public static final int RES_C1 = 17;
    /**
     * RES_C2 through RES_F2 count 0 to 3. RES_I2 through RES_N2 restart at 0 and reach 5, and
     * RES_P2 through RES_Z2 restart again and reach 10. As a result RES_C2, RES_I2 and RES_P2 all
     * equal 0.
     */
    public static final int RES_C2 = 0;
    public static final int RES_C3 = 4;
    public static final int RES_C5 = 3;
    public static final int RES_C6 = 19;
    /**
     * RES_C7, RES_D7 and RES_E7 hold 0, 1 and 2, apart from the other 7-suffixed names, which
     * start at 43.
     */
    public static final int RES_C7 = 0;
    public static final int RES_D0 = 17;
    public static final int RES_D1 = 18;
    public static final int RES_D2 = 1;
    public static final int RES_D3 = 5;
    public static final int RES_D5 = 4;
    public static final int RES_D6 = 20;
    public static final int RES_D7 = 1;
    public static final int RES_E0 = 18;
    public static final int RES_E1 = 19;
    public static final int RES_E2 = 2;
    public static final int RES_E3 = 6;
    public static final int RES_E5 = 5;
    public static final int RES_E6 = 21;
    public static final int RES_E7 = 2;
    public static final int RES_F0 = 19;
    public static final int RES_F1 = 20;
    public static final int RES_F2 = 3;
    public static final int RES_F3 = 7;
    public static final int RES_F5 = 6;
    public static final int RES_F6 = 22;
    public static final int RES_G0 = 20;
    public static final int RES_G1 = 21;
    public static final int RES_G3 = 8;
    public static final int RES_G5 = 7;
    public static final int RES_G6 = 23;
    public static final int RES_H0 = 21;
    public static final int RES_H1 = 22;
    public static final int RES_H3 = 9;
    public static final int RES_H5 = 8;
    public static final int RES_H6 = 24;
    public static final int RES_I0 = 22;
    public static final int RES_I1 = 23;
    /**
     * RES_I2 shares 0 with RES_C2, so code that switches on both sets of names cannot put them in
     * one switch statement.
     */
    public static final int RES_I2 = 0;
    public static final int RES_I5 = 9;
    public static final int RES_I6 = 25;
    public static final int RES_J0 = 23;
    public static final int RES_J2 = 1;
    /**
     * RES_J3 through RES_Q3 count 0 to 7, then RES_R3 jumps to 11 and RES_S3 to 12. The values 8
     * to 10 go unused in this run, so neighbouring names do not imply neighbouring values.
     */
    public static final int RES_J3 = 0;
    public static final int RES_J6 = 26;
    /**
     * The single uppercase letter names RES_K through RES_Z hold 0 to 15 one by one. They are
     * interleaved in the source with the numbered names, and they overlap the lowercase single
     * letters, since RES_K, RES_l and RES_w all equal 0.
     */
    public static final int RES_K = 0;
    public static final int RES_K0 = 24;
    /**
     * RES_K1 and RES_L1 repeat 0 and 1, which the lowercase 1-suffixed names also start with.
     */
    public static final int RES_K1 = 0;
    public static final int RES_K2 = 2;
    public static final int RES_K3 = 1;
    public static final int RES_K6 = 27;
    public static final int RES_L = 1;
    public static final int RES_L0 = 25;
    public static final int RES_L1 = 1;
    public static final int RES_L2 = 3;
    public static final int RES_L3 = 2;
    public static final int RES_L6 = 28;
    public static final int RES_M = 2;
    public static final int RES_M0 = 26;
    public static final int RES_M2 = 4;
    public static final int RES_M3 = 3;
    public static final int RES_M6 = 29;
    public static final int RES_N = 3;
    public static final int RES_N0 = 27;
    public static final int RES_N2 = 5;
    public static final int RES_N3 = 4;
    public static final int RES_N6 = 30;
    public static final int RES_O = 4;
    public static final int RES_O0 = 28;
    public static final int RES_O3 = 5;
    public static final int RES_O6 = 31;
    public static final int RES_P = 5;
    public static final int RES_P0 = 29;
    /**
     * RES_P2 at 0 up to RES_Z2 at 10 is the longest 2-suffixed run, eleven values with no gap.
     */
    public static final int RES_P2 = 0;
    public static final int RES_P3 = 6;
    public static final int RES_P6 = 32;
    public static final int RES_Q = 6;
    public static final int RES_Q0 = 30;
    public static final int RES_Q2 = 1;
    public static final int RES_Q3 = 7;
    public static final int RES_Q6 = 33;
    public static final int RES_R = 7;
    public static final int RES_R0 = 31;
    public static final int RES_R2 = 2;
    /**
     * RES_R3 is 11 while RES_Q3 just above is 7; see the run starting at RES_J3.
     */
    public static final int RES_R3 = 11;
    public static final int RES_R6 = 34;
    public static final int RES_S = 8;
    public static final int RES_S0 = 32;
    public static final int RES_S2 = 3;
    public static final int RES_S3 = 12;
    public static final int RES_S6 = 35;
    public static final int RES_T = 9;
    public static final int RES_T0 = 33;
    public static final int RES_T2 = 4;
    /**
     * RES_T5 through RES_Z5 count 0 to 6, which duplicates the values of RES_f5 through RES_l5
     * further down.
     */
    public static final int RES_T5 = 0;
    public static final int RES_T6 = 36;
    public static final int RES_U = 10;
    public static final int RES_U0 = 34;
    public static final int RES_U2 = 5;
    /**
     * RES_U3 through RES_Y3 count 0 to 4, then RES_Z3 is 6. No uppercase letter between them holds
     * 5 in this run.
     */
    public static final int RES_U3 = 0;
    public static final int RES_U5 = 1;
    public static final int RES_U6 = 37;
    public static final int RES_V = 11;
    public static final int RES_V0 = 35;
    public static final int RES_V2 = 6;
    public static final int RES_V3 = 1;
    /**
     * RES_V4 is 0 and is the only uppercase 4-suffixed name outside the RES_A4 and RES_B4 pair.
     */
    public static final int RES_V4 = 0;
    public static final int RES_V5 = 2;
    public static final int RES_V6 = 38;
    public static final int RES_W = 12;
    public static final int RES_W0 = 36;
    public static final int RES_W2 = 7;
    public static final int RES_W3 = 2;
    public static final int RES_W5 = 3;
    public static final int RES_W6 = 39;
    public static final int RES_X = 13;
    public static final int RES_X0 = 37;
    public static final int RES_X2 = 8;
    public static final int RES_X3 = 3;
    public static final int RES_X5 = 4;
    public static final int RES_X6 = 40;
    public static final int RES_Y = 14;
    /**
     * The 0-suffixed uppercase names step by one from RES_A0 at 14 to RES_X0 at 37. RES_Y0 then
     * skips to 39 and RES_Z0 is 40, so no 0-suffixed name holds 38.
     */
    public static final int RES_Y0 = 39;
    public static final int RES_Y2 = 9;
    public static final int RES_Y3 = 4;
    public static final int RES_Y5 = 5;
    public static final int RES_Y6 = 41;
    public static final int RES_Z = 15;
    public static final int RES_Z0 = 40;
    /**
     * RES_Z1 is 0, the same as RES_K1, RES_e1, RES_h1 and RES_l1.
     */
    public static final int RES_Z1 = 0;
    public static final int RES_Z2 = 10;
    /**
     * RES_Z3 equals RES_Z5: both are 6.
     */
    public static final int RES_Z3 = 6;
    public static final int RES_Z5 = 6;
    public static final int RES_Z6 = 42;
    /**
     * RES_a0 through RES_f0 run 16 to 21, the same values as RES_C0 through RES_H0, so each
     * lowercase name in this group matches an uppercase name two letters further on.
     */
    public static final int RES_a0 = 16;
    /**
     * RES_a1 is 41, far above the other 1-suffixed names, which stay between 0 and 23.
     */
    public static final int RES_a1 = 41;
    public static final int RES_a2 = 1;
    /**
     * RES_a3 through RES_f3 run 11 to 16. RES_g3 then jumps to 19, so 17 and 18 are skipped, and
     * RES_h3 and RES_i3 follow at 20 and 21.
     */
    public static final int RES_a3 = 11;
    /**
     * RES_a4 through RES_d4 run 7 to 10.
     */
    public static final int RES_a4 = 7;
    /**
     * RES_a6 through RES_f6 hold 7, 8, 9, 10, 12 and 14. These repeat the values of RES_q6,
     * RES_r6, RES_s6, RES_t6, RES_v6 and RES_x6.
     */
    public static final int RES_a6 = 7;
    /**
     * The 7-suffixed lowercase names climb by one from RES_a7 at 43. RES_r7 then jumps from
     * RES_q7's 59 to 62, so no 7-suffixed name holds 60 or 61, and the run ends at RES_z7 with 70.
     */
    public static final int RES_a7 = 43;
    public static final int RES_b0 = 17;
    public static final int RES_b3 = 12;
    public static final int RES_b4 = 8;
    /**
     * RES_b5 is 0 and stands alone between RES_a4 and RES_f5, which start other runs.
     */
    public static final int RES_b5 = 0;
    public static final int RES_b6 = 8;
    public static final int RES_b7 = 44;
    public static final int RES_c0 = 18;
    public static final int RES_c3 = 13;
    public static final int RES_c4 = 9;
    public static final int RES_c6 = 9;
    public static final int RES_c7 = 45;
    public static final int RES_d0 = 19;
    /**
     * RES_d2 is 0, like RES_C2, RES_I2, RES_P2 and RES_i2.
     */
    public static final int RES_d2 = 0;
    public static final int RES_d3 = 14;
    public static final int RES_d4 = 10;
    public static final int RES_d6 = 10;
    public static final int RES_d7 = 46;
    public static final int RES_e0 = 20;
    public static final int RES_e1 = 0;
    public static final int RES_e3 = 15;
    public static final int RES_e6 = 12;
    public static final int RES_e7 = 47;
    public static final int RES_f0 = 21;
    public static final int RES_f1 = 1;
    public static final int RES_f3 = 16;
    /**
     * RES_f5 through RES_o5 count 0 to 9 in unbroken steps of one.
     */
    public static final int RES_f5 = 0;
    public static final int RES_f6 = 14;
    public static final int RES_f7 = 48;
    /**
     * RES_g0 is 23, the same as RES_J0, and two above RES_f0, so no lowercase 0-suffixed name
     * holds 22.
     */
    public static final int RES_g0 = 23;
    public static final int RES_g3 = 19;
    public static final int RES_g5 = 1;
    public static final int RES_g7 = 49;
    public static final int RES_h1 = 0;
    public static final int RES_h3 = 20;
    public static final int RES_h4 = 0;
    public static final int RES_h5 = 2;
    /**
     * RES_h6 and RES_j6 are both 0, so the lowercase 6-suffixed run has two names at its start
     * value.
     */
    public static final int RES_h6 = 0;
    public static final int RES_h7 = 50;
    public static final int RES_i1 = 1;
    /**
     * RES_i2, RES_j2 and RES_k2 count 0 to 2.
     */
    public static final int RES_i2 = 0;
    public static final int RES_i3 = 21;
    public static final int RES_i4 = 1;
    public static final int RES_i5 = 3;
    public static final int RES_i7 = 51;
    public static final int RES_j1 = 2;
    public static final int RES_j2 = 1;
    public static final int RES_j5 = 4;
    public static final int RES_j6 = 0;
    public static final int RES_j7 = 52;
    /**
     * RES_k0 is 3, the same as RES_p0. RES_n0 and RES_o0 take 0 and 1, and no lowercase 0-suffixed
     * name holds 2. From RES_q0 at 4 the run climbs by one to RES_z0 at 13.
     */
    public static final int RES_k0 = 3;
    public static final int RES_k2 = 2;
    /**
     * RES_k3 through RES_n3 count 0 to 3. RES_p3 through RES_s3 restart at 1 and reach 4, then
     * RES_t3 skips 5 and RES_t3 through RES_w3 run 6 to 9.
     */
    public static final int RES_k3 = 0;
    /**
     * The lowercase 4-suffixed names form short runs that each restart at 0: RES_h4 and RES_i4,
     * RES_k4 and RES_l4, RES_o4 to RES_q4, RES_s4 to RES_u4, and RES_x4 to RES_z4.
     */
    public static final int RES_k4 = 0;
    public static final int RES_k5 = 5;
    public static final int RES_k6 = 1;
    public static final int RES_k7 = 53;
    public static final int RES_l = 0;
    /**
     * RES_l1 through RES_z1 count 0 to 14 and continue straight into RES_A1 at 15 through RES_I1
     * at 23, filling 0 to 23 with no gap.
     */
    public static final int RES_l1 = 0;
    public static final int RES_l3 = 1;
    public static final int RES_l4 = 1;
    public static final int RES_l5 = 6;
    public static final int RES_l6 = 2;
    public static final int RES_l7 = 54;
    public static final int RES_m = 1;
    public static final int RES_m1 = 1;
    public static final int RES_m3 = 2;
    public static final int RES_m5 = 7;
    public static final int RES_m6 = 3;
    public static final int RES_m7 = 55;
    public static final int RES_n = 2;
    public static final int RES_n0 = 0;
    public static final int RES_n1 = 2;
    public static final int RES_n3 = 3;
    public static final int RES_n5 = 8;
    public static final int RES_n6 = 4;
    public static final int RES_n7 = 56;
    public static final int RES_o = 3;
    public static final int RES_o0 = 1;
    public static final int RES_o1 = 3;
    public static final int RES_o4 = 0;
    public static final int RES_o5 = 9;
    public static final int RES_o6 = 5;
    public static final int RES_o7 = 57;
    public static final int RES_p = 4;
    public static final int RES_p0 = 3;
    public static final int RES_p1 = 4;
    public static final int RES_p3 = 1;
    public static final int RES_p4 = 1;
    public static final int RES_p6 = 6;
    public static final int RES_p7 = 58;
    public static final int RES_q = 5;
    public static final int RES_q0 = 4;
    public static final int RES_q1 = 5;
    public static final int RES_q3 = 2;
    public static final int RES_q4 = 2;
    public static final int RES_q6 = 7;
    public static final int RES_q7 = 59;
    public static final int RES_r = 6;
    public static final int RES_r0 = 5;
    public static final int RES_r1 = 6;
    public static final int RES_r3 = 3;
    /**
     * RES_r5 through RES_v5 run 2 to 6, overlapping RES_h5 through RES_l5 value for value.
     */
    public static final int RES_r5 = 2;
    public static final int RES_r6 = 8;
    public static final int RES_r7 = 62;
    public static final int RES_s = 7;
    public static final int RES_s0 = 6;
    public static final int RES_s1 = 7;
    public static final int RES_s3 = 4;
    public static final int RES_s4 = 0;
    public static final int RES_s5 = 3;
    public static final int RES_s6 = 9;
    public static final int RES_s7 = 63;
    public static final int RES_t = 8;
    public static final int RES_t0 = 7;
    public static final int RES_t1 = 8;
    public static final int RES_t3 = 6;
    public static final int RES_t4 = 1;
    public static final int RES_t5 = 4;
    public static final int RES_t6 = 10;
    public static final int RES_t7 = 64;
    public static final int RES_u0 = 8;
    public static final int RES_u1 = 9;
    public static final int RES_u3 = 7;
    public static final int RES_u4 = 2;
    public static final int RES_u5 = 5;
    public static final int RES_u6 = 11;
    public static final int RES_u7 = 65;
    public static final int RES_v0 = 9;
    public static final int RES_v1 = 10;
    public static final int RES_v3 = 8;
    public static final int RES_v5 = 6;
    public static final int RES_v6 = 12;
    public static final int RES_v7 = 66;
    public static final int RES_w = 0;
    public static final int RES_w0 = 10;
    public static final int RES_w1 = 11;
    public static final int RES_w3 = 9;
    public static final int RES_w6 = 13;
    public static final int RES_w7 = 67;
    public static final int RES_x = 1;
    public static final int RES_x0 = 11;
    public static final int RES_x1 = 12;
    public static final int RES_x4 = 0;
    public static final int RES_x6 = 14;
    public static final int RES_x7 = 68;
    public static final int RES_y = 2;
    public static final int RES_y0 = 12;
    public static final int RES_y1 = 13;
    /**
     * RES_y3 and RES_z3 restart at 0 and 1 after RES_w3 reaches 9.
     */
    public static final int RES_y3 = 0;
    public static final int RES_y4 = 1;
    public static final int RES_y6 = 15;
    public static final int RES_y7 = 69;
    public static final int RES_z0 = 13;
    public static final int RES_z1 = 14;
    public static final int RES_z3 = 1;
    public static final int RES_z4 = 2;
    /**
     * RES_z5 is 0. Together with RES_b5 and RES_f5, that makes three lowercase 5-suffixed names at
     * 0.
     */
    public static final int RES_z5 = 0;
    public static final int RES_z6 = 16;
    public static final int RES_z7 = 70;
    /**
     * The array initializers run during class initialization, and each field then refers to that
     * one array for as long as the class is loaded. RES_ARR_a has 29 entries in strictly ascending
     * order, so valid positions run 0 to 28, and position 29 throws
     * ArrayIndexOutOfBoundsException.
     */
    public static final int[] RES_ARR_a = new int[]{
            2130968649, 2130968656, 2130968657, 2130968879, 2130968880, 2130968881, 2130968882, 2130968883,
            2130968884, 2130968923, 2130968946, 2130968947, 2130968988, 2130969111, 2130969119, 2130969125,
            2130969126, 2130969130, 2130969149, 2130969171, 2130969295, 2130969425, 2130969480, 2130969488,
            2130969489, 2130969617, 2130969621, 2130969752, 2130969766
    };
    /**
     * Has one entry, 16842931, which is also position 0 of RES_ARR_T1, RES_ARR_y2 and RES_ARR_O4.
     * The only valid position is 0.
     */
    public static final int[] RES_ARR_b = new int[]{
            16842931
    };
    /**
     * Has one entry, 16843071, which is position 0 of RES_ARR_j0 and sits further in within larger
     * arrays. The same number therefore has a different position depending on the array searched.
     */
    public static final int[] RES_ARR_c = new int[]{
            16843071
    };
    /**
     * Empty: its length is 0, a loop over it does nothing, and reading any position, 0 included,
     * throws ArrayIndexOutOfBoundsException.
     */
    public static final int[] RES_ARR_d = new int[]{
    };
    /**
     * Six entries. The first two equal RES_ARR_a[0] and RES_ARR_a[1], but the arrays part at
     * position 2, where this one holds 2130968799 and RES_ARR_a holds 2130968657.
     */
    public static final int[] RES_ARR_e = new int[]{
            2130968649, 2130968656, 2130968799, 2130969111, 2130969621, 2130969766
    };
    public static final int[] RES_ARR_f = new int[]{
            2130969017, 2130969155
    };
    /**
     * Eight ascending entries. The one value below two billion, 16842994, comes first, ahead of
     * the seven starting with 21309.
     */
    public static final int[] RES_ARR_g = new int[]{
            16842994, 2130968713, 2130968716, 2130969284, 2130969285, 2130969420, 2130969556, 2130969564
    };
    /**
     * Holds the same six values in the same order as RES_ARR_L5, but the two initializers build
     * two distinct arrays. RES_ARR_h == RES_ARR_L5 is false, while java.util.Arrays.equals on them
     * is true.
     */
    public static final int[] RES_ARR_h = new int[]{
            16843036, 16843156, 16843157, 16843158, 16843532, 16843533
    };
    /**
     * Two entries. Position 1 holds 16843161, the sole value of RES_ARR_M5 and also RES_ARR_j[0],
     * so that number's position is 1 here and 0 in those two.
     */
    public static final int[] RES_ARR_i = new int[]{
            16842960, 16843161
    };
    public static final int[] RES_ARR_j = new int[]{
            16843161, 16843849, 16843850, 16843851
    };
    /**
     * Nine ascending entries. Position 3 holds 2130968988, the single value of RES_ARR_W1.
     */
    public static final int[] RES_ARR_k = new int[]{
            16842964, 16843919, 16844096, 2130968988, 2130969018, 2130969273, 2130969274, 2130969275,
            2130969607
    };
    public static final int[] RES_ARR_u = new int[]{
            2130969598, 2130969599, 2130969603, 2130969604
    };
    /**
     * Three consecutive numbers, 2130969269 to 2130969271, so RES_ARR_v[k] equals 2130969269 + k
     * for k from 0 to 2.
     */
    public static final int[] RES_ARR_v = new int[]{
            2130969269, 2130969270, 2130969271
    };
    /**
     * A second empty array, separate from RES_ARR_d but also of length 0, so any indexed read
     * throws.
     */
    public static final int[] RES_ARR_z = new int[]{
    };
    public static final int[] RES_ARR_A = new int[]{
            16843033, 2130969586, 2130969749, 2130969750
    };
    /**
     * Four entries. Its first, 16843074, is also RES_ARR_O5[2].
     */
    public static final int[] RES_ARR_B = new int[]{
            16843074, 2130969745, 2130969746, 2130969747
    };
    /**
     * Seven entries whose first, 16842804, is also position 0 of RES_ARR_D, RES_ARR_m0,
     * RES_ARR_c5, RES_ARR_d5, RES_ARR_r4, RES_ARR_B7 and RES_ARR_G7.
     */
    public static final int[] RES_ARR_C = new int[]{
            16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667
    };
    /**
     * 22 entries, positions 0 to 21. A constant above 21, such as RES_D6 at 20 plus one more,
     * falls outside it.
     */
    public static final int[] RES_ARR_D = new int[]{
            16842804, 2130968643, 2130968644, 2130968645, 2130968646, 2130968647, 2130968969, 2130968970,
            2130968971, 2130968972, 2130968974, 2130968975, 2130968976, 2130968977, 2130968992, 2130969052,
            2130969088, 2130969097, 2130969197, 2130969277, 2130969664, 2130969719
    };
    /**
     * 127 entries, positions 0 to 126. Every int constant in this class, 0 to 71, is a valid
     * position here, which is not true of the shorter arrays.
     */
    public static final int[] RES_ARR_E = new int[]{
            16842839, 16842926, 2130968579, 2130968580, 2130968581, 2130968582, 2130968583, 2130968584,
            2130968585, 2130968586, 2130968587, 2130968588, 2130968589, 2130968590, 2130968591, 2130968593,
            2130968594, 2130968595, 2130968596, 2130968597, 2130968598, 2130968599, 2130968600, 2130968601,
            2130968602, 2130968603, 2130968604, 2130968605, 2130968606, 2130968607, 2130968608, 2130968609,
            2130968610, 2130968611, 2130968616, 2130968619, 2130968620, 2130968621, 2130968622, 2130968641,
            2130968686, 2130968705, 2130968706, 2130968707, 2130968708, 2130968709, 2130968718, 2130968719,
            2130968745, 2130968756, 2130968812, 2130968813, 2130968814, 2130968816, 2130968817, 2130968818,
            2130968819, 2130968838, 2130968840, 2130968851, 2130968894, 2130968943, 2130968944, 2130968945,
            2130968949, 2130968954, 2130968981, 2130968982, 2130968985, 2130968986, 2130968987, 2130969125,
            2130969143, 2130969280, 2130969281, 2130969282, 2130969283, 2130969286, 2130969287, 2130969288,
            2130969289, 2130969290, 2130969291, 2130969292, 2130969293, 2130969294, 2130969451, 2130969452,
            2130969453, 2130969479, 2130969481, 2130969496, 2130969498, 2130969499, 2130969500, 2130969527,
            2130969530, 2130969531, 2130969532, 2130969574, 2130969575, 2130969628, 2130969687, 2130969689,
            2130969690, 2130969691, 2130969693, 2130969694, 2130969695, 2130969696, 2130969707, 2130969708,
            2130969769, 2130969770, 2130969772, 2130969773, 2130969810, 2130969824, 2130969825, 2130969826,
            2130969827, 2130969828, 2130969829, 2130969830, 2130969831, 2130969832, 2130969833
    };
    public static final int[] RES_ARR_F = new int[]{
            2130968650, 2130968660, 2130968661, 2130968663, 2130968664, 2130968665, 2130969127, 2130969128,
            2130969351, 2130969432, 2130969808, 2130969809
    };
    /**
     * Nine entries. The single small value, 16843065, is at position 0.
     */
    public static final int[] RES_ARR_G = new int[]{
            16843065, 2130969116, 2130969150, 2130969364, 2130969549, 2130969551, 2130969781, 2130969784,
            2130969789
    };
    /**
     * 17 entries, positions 0 to 16. Position 2 is 2130968988, the same number found at
     * RES_ARR_a[12] and RES_ARR_k[3].
     */
    public static final int[] RES_ARR_H = new int[]{
            2130968618, 2130968658, 2130968988, 2130969036, 2130969037, 2130969038, 2130969039, 2130969040,
            2130969041, 2130969042, 2130969120, 2130969359, 2130969424, 2130969444, 2130969446, 2130969447,
            2130969510
    };
    public static final int[] RES_ARR_I = new int[]{
            16843072, 2130968869, 2130969165
    };
    /**
     * 24 entries. Positions 14 to 20 hold exactly the seven values of RES_ARR_q2 in order, so
     * RES_ARR_q2[k] equals RES_ARR_J[k + 14] for k from 0 to 6. Positions 21 and 22 hold the two
     * values of RES_ARR_j4.
     */
    public static final int[] RES_ARR_J = new int[]{
            16843039, 16843040, 16843840, 2130968658, 2130968672, 2130968673, 2130968674, 2130968675,
            2130968676, 2130968678, 2130968679, 2130968680, 2130968681, 2130969104, 2130969300, 2130969301,
            2130969302, 2130969444, 2130969446, 2130969447, 2130969450, 2130969536, 2130969544, 2130969548
    };
    public static final int[] RES_ARR_h0 = new int[]{
            2130968623
    };
    public static final int[] RES_ARR_i0 = new int[]{
            2130969495, 2130969547
    };
    /**
     * 13 entries, positions 0 to 12. Its values 2130968885, 2130968886, 2130968888, 2130968889 and
     * 2130968891 also appear in RES_ARR_p5, which additionally holds 2130968887 and 2130968890
     * between them.
     */
    public static final int[] RES_ARR_j0 = new int[]{
            16843071, 16843072, 2130968722, 2130968723, 2130968724, 2130968726, 2130968727, 2130968728,
            2130968885, 2130968886, 2130968888, 2130968889, 2130968891
    };
    public static final int[] RES_ARR_l0 = new int[]{
            16843016, 2130968742, 2130968743, 2130968744
    };
    /**
     * 42 entries, positions 0 to 41. RES_A7 at 71 and RES_z7 at 70 fall outside it.
     */
    public static final int[] RES_ARR_m0 = new int[]{
            16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130968748, 2130968749,
            2130968753, 2130968754, 2130968757, 2130968758, 2130968759, 2130968761, 2130968762, 2130968763,
            2130968764, 2130968765, 2130968766, 2130968767, 2130968772, 2130968773, 2130968774, 2130968776,
            2130968792, 2130968793, 2130968794, 2130968795, 2130968796, 2130968797, 2130968798, 2130969004,
            2130969117, 2130969131, 2130969135, 2130969513, 2130969536, 2130969544, 2130969553, 2130969709,
            2130969724
    };
    public static final int[] RES_ARR_b1 = new int[]{
            2130968747, 2130968768, 2130968769, 2130968770, 2130969533, 2130969565, 2130969566
    };
    public static final int[] RES_ARR_c1 = new int[]{
            2130969151, 2130969153, 2130969154
    };
    public static final int[] RES_ARR_d1 = new int[]{
            2130968788, 2130968791
    };
    /**
     * Three entries. Position 1, 2130969331, is the single value of RES_ARR_U4.
     */
    public static final int[] RES_ARR_g1 = new int[]{
            2130968789, 2130969331, 2130969534
    };
    /**
     * 24 entries, positions 0 to 23. Values repeat the run 2130969020 to 2130969027 in unbroken
     * steps at positions 4 to 11.
     */
    public static final int[] RES_ARR_k1 = new int[]{
            2130968803, 2130968804, 2130968805, 2130968892, 2130969020, 2130969021, 2130969022, 2130969023,
            2130969024, 2130969025, 2130969026, 2130969027, 2130969035, 2130969099, 2130969354, 2130969521,
            2130969523, 2130969608, 2130969752, 2130969754, 2130969755, 2130969762, 2130969765, 2130969768
    };
    public static final int[] RES_ARR_J1 = new int[]{
            2130969207, 2130969208
    };
    public static final int[] RES_ARR_M1 = new int[]{
            16843173, 16843551, 16844359, 2130968624, 2130969193
    };
    /**
     * Four entries that share their first two with RES_ARR_T3. Its position 2, 2130968720, is
     * RES_ARR_T3[5], which shows how one number's index shifts between arrays.
     */
    public static final int[] RES_ARR_N1 = new int[]{
            16843015, 2130968710, 2130968720, 2130968721
    };
    /**
     * A long ascending array that mixes values below and above two billion. Many of its entries
     * recur in RES_ARR_P1, RES_ARR_R1 and RES_ARR_w2 at shifted positions: for example
     * RES_ARR_O1[1] is 16842960, while RES_ARR_w2[1] is 16842996.
     */
    public static final int[] RES_ARR_O1 = new int[]{
            16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002,
            16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556,
            16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968628, 2130968631,
            2130968667, 2130968668, 2130968669, 2130968741, 2130968874, 2130968875, 2130968968, 2130969068,
            2130969069, 2130969070, 2130969071, 2130969072, 2130969073, 2130969074, 2130969075, 2130969076,
            2130969077, 2130969078, 2130969079, 2130969080, 2130969082, 2130969083, 2130969084, 2130969085,
            2130969086, 2130969107, 2130969209, 2130969210, 2130969211, 2130969212, 2130969213, 2130969214,
            2130969215, 2130969216, 2130969217, 2130969218, 2130969219, 2130969220, 2130969221, 2130969222,
            2130969223, 2130969224, 2130969225, 2130969226, 2130969227, 2130969228, 2130969229, 2130969230,
            2130969231, 2130969232, 2130969233, 2130969234, 2130969235, 2130969236, 2130969237, 2130969238,
            2130969239, 2130969240, 2130969241, 2130969242, 2130969243, 2130969244, 2130969245, 2130969246,
            2130969247, 2130969248, 2130969249, 2130969250, 2130969251, 2130969252, 2130969253, 2130969254,
            2130969256, 2130969257, 2130969258, 2130969259, 2130969260, 2130969261, 2130969262, 2130969263,
            2130969264, 2130969267, 2130969272, 2130969414, 2130969415, 2130969459, 2130969466, 2130969472,
            2130969490, 2130969491, 2130969492, 2130969792, 2130969794, 2130969796, 2130969815
    };
    public static final int[] RES_ARR_P1 = new int[]{
            16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972, 16842996, 16842997,
            16842998, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843699,
            16843700, 16843701, 16843702, 16843840, 16844091, 16844092, 2130968667, 2130968668, 2130968669,
            2130968741, 2130968780, 2130968781, 2130968782, 2130968783, 2130968784, 2130968871, 2130968874,
            2130968875, 2130969068, 2130969069, 2130969070, 2130969071, 2130969072, 2130969073, 2130969074,
            2130969075, 2130969076, 2130969077, 2130969078, 2130969079, 2130969080, 2130969082, 2130969083,
            2130969084, 2130969085, 2130969086, 2130969107, 2130969201, 2130969209, 2130969210, 2130969211,
            2130969212, 2130969213, 2130969214, 2130969215, 2130969216, 2130969217, 2130969218, 2130969219,
            2130969220, 2130969221, 2130969222, 2130969223, 2130969224, 2130969225, 2130969226, 2130969227,
            2130969228, 2130969229, 2130969230, 2130969231, 2130969232, 2130969233, 2130969234, 2130969235,
            2130969236, 2130969237, 2130969238, 2130969239, 2130969240, 2130969241, 2130969242, 2130969243,
            2130969244, 2130969245, 2130969246, 2130969247, 2130969248, 2130969249, 2130969250, 2130969251,
            2130969252, 2130969253, 2130969254, 2130969256, 2130969257, 2130969258, 2130969259, 2130969260,
            2130969261, 2130969262, 2130969263, 2130969264, 2130969267, 2130969268, 2130969272
    };
    public static final int[] RES_ARR_Q1 = new int[]{
            2130968877, 2130969471
    };
    /**
     * Close to RES_ARR_O1 at the start, but positions 13 and 14 hold 16843189 and 16843190, which
     * RES_ARR_O1 lacks. From there on, equal values sit two places later in this array than in
     * RES_ARR_O1.
     */
    public static final int[] RES_ARR_R1 = new int[]{
            16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002,
            16843039, 16843040, 16843071, 16843072, 16843189, 16843190, 16843551, 16843552, 16843553, 16843554,
            16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840,
            2130968628, 2130968631, 2130968667, 2130968668, 2130968669, 2130968741, 2130968870, 2130968874,
            2130968875, 2130968941, 2130968968, 2130969068, 2130969069, 2130969070, 2130969071, 2130969072,
            2130969073, 2130969074, 2130969075, 2130969076, 2130969077, 2130969078, 2130969079, 2130969080,
            2130969082, 2130969083, 2130969084, 2130969085, 2130969086, 2130969107, 2130969209, 2130969210,
            2130969211, 2130969212, 2130969213, 2130969214, 2130969215, 2130969216, 2130969217, 2130969218,
            2130969219, 2130969220, 2130969221, 2130969222, 2130969223, 2130969224, 2130969225, 2130969226,
            2130969228, 2130969229, 2130969230, 2130969231, 2130969232, 2130969233, 2130969234, 2130969235,
            2130969236, 2130969237, 2130969238, 2130969239, 2130969240, 2130969241, 2130969242, 2130969243,
            2130969244, 2130969245, 2130969246, 2130969247, 2130969248, 2130969249, 2130969251, 2130969252,
            2130969253, 2130969254, 2130969256, 2130969257, 2130969258, 2130969259, 2130969260, 2130969261,
            2130969262, 2130969263, 2130969264, 2130969267, 2130969272, 2130969414, 2130969415, 2130969459,
            2130969466, 2130969472, 2130969492, 2130969794, 2130969796
    };
    public static final int[] RES_ARR_S1 = new int[]{
            2130969192, 2130969606
    };
    /**
     * Seven entries whose first is 16842931, the lone value of RES_ARR_b.
     */
    public static final int[] RES_ARR_T1 = new int[]{
            16842931, 2130969204, 2130969205, 2130969206, 2130969255, 2130969265, 2130969266
    };
    public static final int[] RES_ARR_U1 = new int[]{
            2130968639, 2130968917, 2130968918, 2130968919, 2130968920, 2130968921, 2130968922, 2130968924,
            2130968925, 2130968926, 2130969361
    };
    public static final int[] RES_ARR_V1 = new int[]{
            2130968637, 2130968638, 2130968666, 2130968811, 2130968973, 2130969103, 2130969573, 2130969730
    };
    /**
     * One entry, 2130968988, a number that also appears in RES_ARR_a, RES_ARR_k, RES_ARR_H,
     * RES_ARR_X1, RES_ARR_b2, RES_ARR_O2, RES_ARR_c5, RES_ARR_y5, RES_ARR_M4 and RES_ARR_O4, each
     * time at its own position.
     */
    public static final int[] RES_ARR_W1 = new int[]{
            2130968988
    };
    public static final int[] RES_ARR_X1 = new int[]{
            2130968802, 2130968988, 2130969028, 2130969029, 2130969117, 2130969553, 2130969557
    };
    public static final int[] RES_ARR_Y1 = new int[]{
            2130968670, 2130968671
    };
    public static final int[] RES_ARR_b2 = new int[]{
            16842766, 2130968658, 2130968659, 2130968685, 2130968988, 2130969004, 2130969043, 2130969044,
            2130969117, 2130969129, 2130969353, 2130969486, 2130969513, 2130969536, 2130969544, 2130969553,
            2130969804
    };
    /**
     * One entry, 2130968670, equal to RES_ARR_Y1[0]. RES_ARR_Y1 adds 2130968671 at position 1.
     */
    public static final int[] RES_ARR_c2 = new int[]{
            2130968670
    };
    public static final int[] RES_ARR_e2 = new int[]{
            2130969182, 2130969278
    };
    /**
     * Seven consecutive numbers, so RES_ARR_f2[k] is 2130969089 + k. For example, position 6 holds
     * 2130969095.
     */
    public static final int[] RES_ARR_f2 = new int[]{
            2130969089, 2130969090, 2130969091, 2130969092, 2130969093, 2130969094, 2130969095
    };
    public static final int[] RES_ARR_g2 = new int[]{
            16844082, 16844083, 16844095, 16844143, 16844144, 2130969087, 2130969096, 2130969097, 2130969098,
            2130969801
    };
    public static final int[] RES_ARR_h2 = new int[]{
            16843017, 16843264, 2130969101
    };
    /**
     * Three entries. RES_ARR_m2 drops the middle one, so 16842961 is at position 2 here but at
     * position 1 in RES_ARR_m2, and an index taken from one array gives a different number in the
     * other.
     */
    public static final int[] RES_ARR_l2 = new int[]{
            16842755, 16842960, 16842961
    };
    public static final int[] RES_ARR_m2 = new int[]{
            16842755, 16842961
    };
    public static final int[] RES_ARR_n2 = new int[]{
            16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048,
            16844049, 16844050, 16844051
    };
    public static final int[] RES_ARR_o2 = new int[]{
            16843173, 16844052
    };
    public static final int[] RES_ARR_p2 = new int[]{
            2130968626, 2130968682, 2130968704, 2130968893, 2130968914, 2130969144, 2130969145, 2130969146,
            2130969147, 2130969442, 2130969515, 2130969516, 2130969518, 2130969817
    };
    /**
     * Seven entries that reappear unchanged at RES_ARR_J positions 14 to 20.
     */
    public static final int[] RES_ARR_q2 = new int[]{
            2130969300, 2130969301, 2130969302, 2130969444, 2130969446, 2130969447, 2130969450
    };
    /**
     * 19 entries, positions 0 to 18. It has a run of nine consecutive numbers, 16843551 to
     * 16843559, at positions 0 to 8.
     */
    public static final int[] RES_ARR_r2 = new int[]{
            16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559,
            16843560, 16843770, 16843840, 2130968916, 2130969102, 2130969414, 2130969416, 2130969792, 2130969794,
            2130969796
    };
    /**
     * 21 entries, matching RES_ARR_u2 through position 15. They part at position 16, where this
     * array holds 2130969819 and RES_ARR_u2 holds 2130969818, and from there this array's values
     * run one higher up to 2130969823.
     */
    public static final int[] RES_ARR_s2 = new int[]{
            16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770,
            16843840, 2130968916, 2130969102, 2130969414, 2130969416, 2130969794, 2130969796, 2130969819,
            2130969820, 2130969821, 2130969822, 2130969823
    };
    public static final int[] RES_ARR_t2 = new int[]{
            2130968916, 2130968968, 2130969102, 2130969190, 2130969416, 2130969459, 2130969461, 2130969462,
            2130969463, 2130969464, 2130969567, 2130969794
    };
    /**
     * 21 entries. Its last five, 2130969818 to 2130969822, are one lower at each position than the
     * tail of RES_ARR_s2.
     */
    public static final int[] RES_ARR_u2 = new int[]{
            16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770,
            16843840, 2130968916, 2130969102, 2130969414, 2130969416, 2130969794, 2130969796, 2130969818,
            2130969819, 2130969820, 2130969821, 2130969822
    };
    public static final int[] RES_ARR_v2 = new int[]{
            2130969102, 2130969416, 2130969417, 2130969418, 2130969434, 2130969436, 2130969437, 2130969798,
            2130969799, 2130969800, 2130969812, 2130969813, 2130969814
    };
    /**
     * A long ascending array whose first entry, 16842948, is shared with RES_ARR_O1, RES_ARR_P1,
     * RES_ARR_R1, RES_ARR_Y4 and RES_ARR_M7.
     */
    public static final int[] RES_ARR_w2 = new int[]{
            16842948, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843701, 16843702,
            2130968667, 2130968668, 2130968669, 2130968741, 2130968874, 2130968875, 2130969107, 2130969209,
            2130969210, 2130969211, 2130969212, 2130969213, 2130969214, 2130969215, 2130969216, 2130969217,
            2130969218, 2130969219, 2130969220, 2130969221, 2130969222, 2130969223, 2130969224, 2130969225,
            2130969226, 2130969227, 2130969228, 2130969229, 2130969230, 2130969231, 2130969232, 2130969233,
            2130969234, 2130969235, 2130969236, 2130969237, 2130969238, 2130969239, 2130969240, 2130969241,
            2130969242, 2130969244, 2130969245, 2130969246, 2130969247, 2130969248, 2130969249, 2130969250,
            2130969251, 2130969252, 2130969253, 2130969254, 2130969256, 2130969257, 2130969258, 2130969259,
            2130969260, 2130969261, 2130969262, 2130969263, 2130969264, 2130969267, 2130969272, 2130969352,
            2130969356, 2130969363, 2130969367
    };
    /**
     * Nine entries. Position 1 holds 16842948, which is position 0 in several other arrays.
     */
    public static final int[] RES_ARR_x2 = new int[]{
            16842927, 16842948, 16843046, 16843047, 16843048, 2130968947, 2130968952, 2130969357, 2130969552
    };
    public static final int[] RES_ARR_y2 = new int[]{
            16842931, 16842996, 16842997, 16843137
    };
    public static final int[] RES_ARR_z2 = new int[]{
            2130969148, 2130969152
    };
    public static final int[] RES_ARR_A2 = new int[]{
            16843436, 16843437
    };
    /**
     * Four consecutive numbers, so RES_ARR_B2[3] is 2130968651 + 3 = 2130968654.
     */
    public static final int[] RES_ARR_B2 = new int[]{
            2130968651, 2130968652, 2130968653, 2130968654
    };
    /**
     * Six consecutive numbers from 2130969303 to 2130969308, so position k holds 2130969303 + k.
     */
    public static final int[] RES_ARR_G2 = new int[]{
            2130969303, 2130969304, 2130969305, 2130969306, 2130969307, 2130969308
    };
    public static final int[] RES_ARR_H2 = new int[]{
            16843296, 16843916, 2130969560, 2130969561, 2130969562, 2130969563
    };
    /**
     * 22 entries, positions 0 to 21. Positions 1 to 4 hold 16843191 to 16843194, the same numbers
     * that open RES_ARR_x3 at positions 0 to 3.
     */
    public static final int[] RES_ARR_O2 = new int[]{
            16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130968658, 2130968659, 2130968902,
            2130968988, 2130969130, 2130969132, 2130969133, 2130969134, 2130969136, 2130969137, 2130969513,
            2130969536, 2130969544, 2130969609, 2130969610, 2130969767
    };
    public static final int[] RES_ARR_j3 = new int[]{
            16842766, 2130968746, 2130969533, 2130969566
    };
    public static final int[] RES_ARR_o3 = new int[]{
            16843277, 2130968929, 2130968930, 2130968931, 2130968932, 2130969430, 2130969497, 2130969834,
            2130969835, 2130969836
    };
    public static final int[] RES_ARR_x3 = new int[]{
            16843191, 16843192, 16843193, 16843194, 2130969163, 2130969175, 2130969176, 2130969183,
            2130969184, 2130969188
    };
    public static final int[] RES_ARR_I3 = new int[]{
            16843237, 2130968725, 2130968748, 2130968750, 2130968751, 2130968752, 2130968753, 2130969513,
            2130969536, 2130969544, 2130969600, 2130969609, 2130969610
    };
    /**
     * Eleven entries, positions 0 to 10. Position 5 is 2130968720 and position 10 is 2130969806,
     * which are both values of RES_ARR_g4, and the latter is also the single value of RES_ARR_P5.
     */
    public static final int[] RES_ARR_T3 = new int[]{
            16843015, 2130968710, 2130968712, 2130968714, 2130968715, 2130968720, 2130968740, 2130968755,
            2130969006, 2130969013, 2130969806
    };
    public static final int[] RES_ARR_e4 = new int[]{
            2130969601, 2130969602
    };
    public static final int[] RES_ARR_f4 = new int[]{
            2130968948, 2130968950, 2130968951, 2130968953, 2130969198
    };
    public static final int[] RES_ARR_g4 = new int[]{
            2130968720, 2130969806
    };
    /**
     * The pair 2130969536 and 2130969544 also appears side by side in RES_ARR_J, RES_ARR_m0,
     * RES_ARR_b2, RES_ARR_O2, RES_ARR_I3, RES_ARR_p5, RES_ARR_q5, RES_ARR_y5, RES_ARR_O4 and
     * RES_ARR_i6.
     */
    public static final int[] RES_ARR_j4 = new int[]{
            2130969536, 2130969544
    };
    public static final int[] RES_ARR_m4 = new int[]{
            2130969733, 2130969734, 2130969735, 2130969785, 2130969786, 2130969787
    };
    /**
     * Differs from RES_ARR_r4 only at position 0, which is 16843958 here and 16842804 there.
     * Positions 1 and 2 agree.
     */
    public static final int[] RES_ARR_n4 = new int[]{
            16843958, 16844159, 2130969277
    };
    public static final int[] RES_ARR_r4 = new int[]{
            16842804, 16844159, 2130969277
    };
    public static final int[] RES_ARR_v4 = new int[]{
            2130968790, 2130969191
    };
    public static final int[] RES_ARR_w4 = new int[]{
            2130969296, 2130969298, 2130969424, 2130969618, 2130969753
    };
    public static final int[] RES_ARR_C4 = new int[]{
            16842766, 16842960, 16843156, 16843230, 16843231, 16843232
    };
    /**
     * 23 entries, positions 0 to 22, ascending from 16842754.
     */
    public static final int[] RES_ARR_D4 = new int[]{
            16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234,
            16843235, 16843236, 16843237, 16843375, 2130968592, 2130968612, 2130968614, 2130968625, 2130968878,
            2130969136, 2130969137, 2130969433, 2130969550, 2130969775
    };
    public static final int[] RES_ARR_E4 = new int[]{
            16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969485, 2130969611
    };
    /**
     * Six consecutive numbers, 2130969368 to 2130969373.
     */
    public static final int[] RES_ARR_F4 = new int[]{
            2130969368, 2130969369, 2130969370, 2130969371, 2130969372, 2130969373
    };
    public static final int[] RES_ARR_G4 = new int[]{
            2130968628, 2130968631, 2130968968, 2130969413, 2130969415, 2130969459, 2130969490, 2130969491,
            2130969492, 2130969794
    };
    public static final int[] RES_ARR_H4 = new int[]{
            2130969435, 2130969438
    };
    public static final int[] RES_ARR_I4 = new int[]{
            2130968634, 2130968915, 2130969201, 2130969374, 2130969414, 2130969554
    };
    public static final int[] RES_ARR_J4 = new int[]{
            2130968933, 2130969202
    };
    /**
     * Three consecutive numbers, 2130969661 to 2130969663.
     */
    public static final int[] RES_ARR_K4 = new int[]{
            2130969661, 2130969662, 2130969663
    };
    public static final int[] RES_ARR_L4 = new int[]{
            16843093, 16843097, 16843173, 2130969299, 2130969536
    };
    /**
     * 14 entries, positions 0 to 13.
     */
    public static final int[] RES_ARR_M4 = new int[]{
            2130968658, 2130968988, 2130969161, 2130969162, 2130969167, 2130969168, 2130969172, 2130969173,
            2130969174, 2130969186, 2130969187, 2130969188, 2130969196, 2130969358
    };
    public static final int[] RES_ARR_N4 = new int[]{
            2130969110, 2130969170, 2130969360, 2130969444, 2130969450
    };
    /**
     * 35 entries, positions 0 to 34. Position 8 is 2130968988, shared with RES_ARR_W1.
     */
    public static final int[] RES_ARR_O4 = new int[]{
            16842931, 16842964, 16842973, 16843039, 2130968688, 2130968950, 2130968951, 2130968979,
            2130968988, 2130969110, 2130969162, 2130969164, 2130969166, 2130969167, 2130969168, 2130969169,
            2130969174, 2130969175, 2130969176, 2130969177, 2130969178, 2130969179, 2130969180, 2130969181,
            2130969185, 2130969188, 2130969189, 2130969358, 2130969536, 2130969544, 2130969612, 2130969613,
            2130969614, 2130969615, 2130969776
    };
    public static final int[] RES_ARR_P4 = new int[]{
            2130968787, 2130969659
    };
    /**
     * 19 entries, positions 0 to 18. Positions 12 to 16 run from 2130969581 to 2130969585 without
     * a gap.
     */
    public static final int[] RES_ARR_Q4 = new int[]{
            2130968640, 2130968965, 2130968966, 2130968967, 2130969276, 2130969348, 2130969355, 2130969419,
            2130969428, 2130969440, 2130969514, 2130969581, 2130969582, 2130969583, 2130969584, 2130969585,
            2130969777, 2130969778, 2130969779
    };
    public static final int[] RES_ARR_R4 = new int[]{
            16843126, 16843465, 2130969441
    };
    public static final int[] RES_ARR_S4 = new int[]{
            2130969597
    };
    public static final int[] RES_ARR_T4 = new int[]{
            16842972, 16843551, 2130969243, 2130969414, 2130969815
    };
    public static final int[] RES_ARR_U4 = new int[]{
            2130969331
    };
    public static final int[] RES_ARR_W4 = new int[]{
            2130969365, 2130969807
    };
    public static final int[] RES_ARR_X4 = new int[]{
            2130969443, 2130969449
    };
    /**
     * Twelve entries. The first three are below two billion, and positions 3 to 7 run from
     * 2130969045 to 2130969049.
     */
    public static final int[] RES_ARR_Y4 = new int[]{
            16842948, 16842987, 16842993, 2130969045, 2130969046, 2130969047, 2130969048, 2130969049,
            2130969203, 2130969512, 2130969572, 2130969587
    };
    public static final int[] RES_ARR_Z4 = new int[]{
            2130969156
    };
    public static final int[] RES_ARR_a5 = new int[]{
            2130968677
    };
    public static final int[] RES_ARR_c5 = new int[]{
            16842804, 16843087, 16843088, 2130968934, 2130968937, 2130968988, 2130969100, 2130969118,
            2130969424, 2130969609, 2130969610, 2130969751
    };
    /**
     * 27 entries, positions 0 to 26, starting with 16842804 like RES_ARR_C and RES_ARR_D.
     */
    public static final int[] RES_ARR_d5 = new int[]{
            16842804, 16842970, 16843039, 16843087, 16843088, 16843296, 16843364, 2130968629, 2130968630,
            2130968642, 2130968792, 2130968868, 2130968936, 2130969105, 2130969110, 2130969118, 2130969138,
            2130969200, 2130969493, 2130969494, 2130969524, 2130969525, 2130969526, 2130969616, 2130969625,
            2130969805, 2130969816
    };
    /**
     * Ten entries taken from 2130968897 to 2130968907 with only 2130968902 left out. Positions 0
     * to 4 hold 2130968897 + k, and from position 5 on the value is 2130968898 + k.
     */
    public static final int[] RES_ARR_e5 = new int[]{
            2130968897, 2130968898, 2130968899, 2130968900, 2130968901, 2130968903, 2130968904, 2130968905,
            2130968906, 2130968907
    };
    /**
     * Eleven entries. Positions 0 to 6 are the consecutive numbers 2130968885 to 2130968891.
     */
    public static final int[] RES_ARR_p5 = new int[]{
            2130968885, 2130968886, 2130968887, 2130968888, 2130968889, 2130968890, 2130968891, 2130969536,
            2130969544, 2130969609, 2130969610
    };
    /**
     * Eight entries whose first five equal RES_ARR_J[0] through RES_ARR_J[4].
     */
    public static final int[] RES_ARR_q5 = new int[]{
            16843039, 16843040, 16843840, 2130968658, 2130968672, 2130968896, 2130969536, 2130969544
    };
    /**
     * 23 entries, positions 0 to 22.
     */
    public static final int[] RES_ARR_w5 = new int[]{
            16842766, 16842788, 16843078, 16843486, 16843487, 2130969108, 2130969109, 2130969194, 2130969195,
            2130969366, 2130969731, 2130969732, 2130969736, 2130969737, 2130969738, 2130969742, 2130969743,
            2130969744, 2130969748, 2130969781, 2130969782, 2130969783, 2130969788
    };
    /**
     * Three consecutive numbers, 2130969569 to 2130969571.
     */
    public static final int[] RES_ARR_x5 = new int[]{
            2130969569, 2130969570, 2130969571
    };
    public static final int[] RES_ARR_y5 = new int[]{
            16843039, 2130968613, 2130968632, 2130968655, 2130968658, 2130968659, 2130968988, 2130969349,
            2130969536, 2130969544
    };
    public static final int[] RES_ARR_J5 = new int[]{
            16842930, 16843126, 16843131, 16843362, 2130969480
    };
    /**
     * Two entries. Position 1, 2130968876, is RES_ARR_J7[0], and position 0, 16842960, also opens
     * RES_ARR_I7 and RES_ARR_N7.
     */
    public static final int[] RES_ARR_K5 = new int[]{
            16842960, 2130968876
    };
    /**
     * Same contents as RES_ARR_h but a separate array object.
     */
    public static final int[] RES_ARR_L5 = new int[]{
            16843036, 16843156, 16843157, 16843158, 16843532, 16843533
    };
    /**
     * One entry, 16843161, found again at RES_ARR_i[1] and RES_ARR_j[0].
     */
    public static final int[] RES_ARR_M5 = new int[]{
            16843161
    };
    public static final int[] RES_ARR_N5 = new int[]{
            2130968938
    };
    /**
     * 14 entries. Position 2 is 16843074, the first entry of RES_ARR_B.
     */
    public static final int[] RES_ARR_O5 = new int[]{
            16843044, 16843045, 16843074, 2130969555, 2130969580, 2130969626, 2130969627, 2130969629,
            2130969739, 2130969740, 2130969741, 2130969780, 2130969790, 2130969791
    };
    public static final int[] RES_ARR_P5 = new int[]{
            2130969806
    };
    public static final int[] RES_ARR_Q5 = new int[]{
            16842754, 16842994, 16843087
    };
    /**
     * 27 entries covering 2130969630 to 2130969658 except 2130969652 and 2130969655. Position k
     * holds 2130969630 + k up to position 21, then one more from 22 to 23, and two more from 24
     * on.
     */
    public static final int[] RES_ARR_R5 = new int[]{
            2130969630, 2130969631, 2130969632, 2130969633, 2130969634, 2130969635, 2130969636, 2130969637,
            2130969638, 2130969639, 2130969640, 2130969641, 2130969642, 2130969643, 2130969644, 2130969645,
            2130969646, 2130969647, 2130969648, 2130969649, 2130969650, 2130969651, 2130969653, 2130969654,
            2130969656, 2130969657, 2130969658
    };
    /**
     * 16 entries. Its last four include 2130969088, 2130969097, 2130969664 and 2130969719, which
     * also appear near the end of RES_ARR_D.
     */
    public static final int[] RES_ARR_S5 = new int[]{
            16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107,
            16843108, 16843692, 16844165, 2130969088, 2130969097, 2130969664, 2130969719
    };
    public static final int[] RES_ARR_g6 = new int[]{
            2130969714
    };
    /**
     * A long ascending array that opens with seven values below two billion. It later holds the
     * pair also in RES_ARR_j4.
     */
    public static final int[] RES_ARR_i6 = new int[]{
            16842766, 16842906, 16843039, 16843071, 16843088, 16843095, 16843098, 2130968693, 2130968694,
            2130968695, 2130968696, 2130968697, 2130968698, 2130968699, 2130968700, 2130968701, 2130968702,
            2130968703, 2130968908, 2130968909, 2130968910, 2130968911, 2130968912, 2130968913, 2130968994,
            2130968995, 2130968996, 2130968997, 2130968998, 2130968999, 2130969000, 2130969001, 2130969007,
            2130969008, 2130969009, 2130969010, 2130969011, 2130969012, 2130969014, 2130969015, 2130969019,
            2130969112, 2130969113, 2130969114, 2130969115, 2130969121, 2130969122, 2130969123, 2130969124,
            2130969454, 2130969455, 2130969456, 2130969457, 2130969458, 2130969468, 2130969469, 2130969470,
            2130969482, 2130969483, 2130969484, 2130969536, 2130969544, 2130969590, 2130969591, 2130969592,
            2130969593, 2130969594, 2130969595, 2130969596, 2130969622, 2130969623, 2130969624
    };
    public static final int[] RES_ARR_B7 = new int[]{
            16842804, 2130969002, 2130969003
    };
    /**
     * 30 entries, positions 0 to 29. Positions 5 to 10 hold 2130968879 to 2130968884, the same six
     * numbers at RES_ARR_a positions 3 to 8.
     */
    public static final int[] RES_ARR_F7 = new int[]{
            16842927, 16843072, 2130968711, 2130968800, 2130968801, 2130968879, 2130968880, 2130968881,
            2130968882, 2130968883, 2130968884, 2130969295, 2130969297, 2130969350, 2130969358, 2130969422,
            2130969423, 2130969480, 2130969617, 2130969619, 2130969620, 2130969752, 2130969756, 2130969757,
            2130969758, 2130969759, 2130969760, 2130969761, 2130969763, 2130969764
    };
    public static final int[] RES_ARR_G7 = new int[]{
            16842804, 16842904, 16842965, 16842998, 16843071, 16843072, 16843087, 2130968658
    };
    /**
     * Twelve entries. The first nine are the consecutive numbers 16843552 to 16843560.
     */
    public static final int[] RES_ARR_H7 = new int[]{
            16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560,
            16843770, 16843840, 2130969792
    };
    /**
     * Eleven entries, positions 0 to 10.
     */
    public static final int[] RES_ARR_I7 = new int[]{
            16842960, 2130968648, 2130968872, 2130968873, 2130968983, 2130969202, 2130969411, 2130969459,
            2130969588, 2130969793, 2130969795
    };
    public static final int[] RES_ARR_J7 = new int[]{
            2130968876, 2130969506, 2130969507, 2130969508, 2130969509
    };
    public static final int[] RES_ARR_K7 = new int[]{
            16842752, 16842970, 2130969445, 2130969448, 2130969729
    };
    public static final int[] RES_ARR_L7 = new int[]{
            16842964, 2130968658, 2130968659
    };
    /**
     * One entry, 16842948, a number that opens several longer arrays.
     */
    public static final int[] RES_ARR_M7 = new int[]{
            16842948
    };
    /**
     * Three entries. Position 0 is 16842960, which is also RES_ARR_K5[0] and RES_ARR_I7[0].
     */
    public static final int[] RES_ARR_N7 = new int[]{
            16842960, 16842994, 16842995
    };
}
