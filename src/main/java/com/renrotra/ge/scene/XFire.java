/*
 * Simulates a small flame on a 50 by 150 grid of heat values and turns it into a bitmap. Each
 * update re-seeds a hot block near the bottom of the grid. It then computes a new grid in which
 * each cell inside the burning region mostly takes heat from the row below it, with a little
 * random jitter and a constant loss. Finally it swaps the two grids so the newest one becomes the
 * one that is read. Rendering maps each heat value through one of seven 256-entry color tables
 * into an int buffer, copies that into the bitmap and hands the bitmap to the graphics object,
 * either at a fixed position or stretched into a rectangle. render and drawAt only read the grid
 * left by the last swap, so before the first update they draw an all-zero grid mapped through
 * entry 0 of the chosen table.
 */
package com.renrotra.ge.scene;

import android.graphics.Bitmap;
import android.graphics.Rect;

import com.renrotra.ge.GeGraphics;

import java.nio.IntBuffer;
import java.util.Random;

/**
 * All simulation state is per instance, while the color tables are static and shared by every
 * instance. Callers drive an instance through update and render from IRenderObject, or through
 * drawAt with their own position, height and table number.
 */
public class XFire implements IRenderObject {

	/**
	 * Supplies the four random factors drawn for each cell that burn computes. A default-seeded
	 * Random gives a different flicker pattern on each run.
	 */
	private Random rand = new Random();
	/**
	 * fill uses this only as the width of the seeded block, columns 12 through 36. The height of
	 * that block is fixed separately by fill's row bounds, which give 8 rows.
	 */
	private static final int SRCLEN = 25; //原成像区长宽
	/**
	 * Also the row stride of both grids: the cell at column i and row j lives at index j * SIZEX +
	 * i, and burn moves one row down by adding SIZEX.
	 */
	private static final int SIZEX = 50; //图像宽度
	/**
	 * Rows run from 0 at the top to 149 at the bottom. Heat moves toward smaller row numbers
	 * because burn feeds each cell from the row below it. The same value is the initial y used by
	 * render.
	 */
	private static final int SIZEY = 150; //图像高度
	/**
	 * Grid that burn writes into; swap then turns it into arrayLast. burn overwrites only cells
	 * inside the bounding box it computes, and it leaves other cells untouched.
	 */
	private short[] arrayCur = new short[SIZEX * SIZEY];
	/**
	 * Grid holding the newest frame: fill seeds it, burn reads it as the previous state and
	 * recolor reads it to build pixels. Values stay in 0..255 because the arrays start at zero,
	 * fill writes 255 and burn clamps every result, which keeps each value a valid index into the
	 * 256-entry tables.
	 */
	private short[] arrayLast = new short[SIZEX * SIZEY];
	/**
	 * Seven palettes, ctype1 to ctype7, each indexed by a heat value and holding the int that
	 * becomes the pixel for that value; recolor picks one by typeid. They are static, filled once
	 * by the static blocks at the end of the class and shared by all instances. Index 0 is never
	 * assigned and keeps the array default of zero, so cold cells become zero pixels.
	 */
	private static int[] ctype1 = new int[256];
	private static int[] ctype2 = new int[256];
	private static int[] ctype3 = new int[256];
	private static int[] ctype4 = new int[256];
	private static int[] ctype5 = new int[256];
	private static int[] ctype6 = new int[256];
	private static int[] ctype7 = new int[256];
	/**
	 * Bitmap the same size as the grid, 50 by 150, so one grid cell becomes one pixel. recolor
	 * overwrites all of its pixels on each call, and both drawing methods pass it on.
	 */
	private Bitmap bmpFire = Bitmap.createBitmap(SIZEX, SIZEY, Bitmap.Config.ARGB_8888);
	/**
	 * Staging buffer with exactly one int per cell, 7500, the same as the number of pixels in
	 * bmpFire. recolor fills it from position 0 and rewinds it before copying.
	 */
	private IntBuffer bufFire = IntBuffer.allocate(SIZEX * SIZEY);
	
	/**
	 * Position passed to drawBitmap by render, starting at column 0 and row SIZEY (150). Nothing
	 * in this class changes these fields, and drawAt uses its own parameters instead.
	 */
	private int x = 0;
	private int y = SIZEY;

	/**
	 * Re-seeds the heat source by setting a block of arrayLast to the maximum, 255. It writes into
	 * arrayLast rather than arrayCur because burn reads arrayLast, so the source takes part in the
	 * step computed in the same update. Rows 148 and 149 are not seeded. burn computes row 148
	 * from row 149, which nothing writes, so row 148 only cools.
	 */
	void fill() {
		// The start is 20 + 120 = 140 and the loop stops before 148, giving rows 140 through 147:
		// 8 rows just above the bottom two.
		for (int j = 20 + 120; j < 148; ++j) {
			// 12 + SRCLEN = 37 is exclusive, so columns 12 through 36 are seeded, leaving 12 cold
			// columns on the left (0..11) and 13 on the right (37..49).
			for (int i = 12; i < SRCLEN + 12; ++i) {
				arrayLast[j * SIZEX + i] = 255;
			}
		}
	}

	/**
	 * Computes one step of the fire from arrayLast into arrayCur. A first pass finds the box
	 * around every nonzero interior cell. A second pass computes only the cells inside that box
	 * widened by one, so empty space far from the flame costs no work. Border rows 0 and 149 and
	 * border columns 0 and 49 are never written by any method, so they stay zero and act as cold
	 * edges that the neighbour reads can touch without leaving the array.
	 */
	private void burn() {
		
		// hl, hr and ht start beyond any real column or row, so the first nonzero cell replaces
		// them. No bottom bound is kept because the box always runs down to row 148. If no cell is
		// nonzero, ht ends at 999 after widening, every row is skipped and arrayCur is left as it
		// was.
		int hl = 1000, hr = -1, ht = 1000;
		// idx walks the grid in step with (i, j) so that idx == j * SIZEX + i at each visited
		// cell. Starting at SIZEX - 1 lets the ++idx before each row land on column 0 of row j.
		// For j = 1, idx goes 49 -> 50 (row 1, column 0), then 51 at i = 1.
		int idx = SIZEX - 1;
		// Only interior rows 1..148 and columns 1..48 are scanned, matching the cells the second
		// pass can write.
		for (int j = 1; j < SIZEY - 1; ++j) {
			++idx;
			for (int i = 1; i < SIZEX - 1; ++i) {
				++idx;
				if (arrayLast[idx] > 0) {
					if (i < hl) hl = i;
					if (i > hr) hr = i;
					if (j < ht) ht = j;
				}
			}
			// Steps over column 49 so idx reaches column 0 of the next row. With the increment
			// before the inner loop and one per column, each row advances idx by exactly 1 + 48 +
			// 1 = 50 = SIZEX.
			++idx;
		}
		// Widens the box by one cell to the left, the right and upward, so heat can spread into
		// still-zero cells next to the flame. Example: with only the seeded block hot, hl = 12, hr
		// = 36 and ht = 140 become 11, 37 and 139. No downward widening is needed because each
		// cell reads the row below it. hl can reach 0 and ht can reach 0; the loops start at 1, so
		// those values only mean no cells are skipped.
		--hl; ++hr; --ht;
		// Resets idx to the first pass's starting point so it again tracks j * SIZEX + i.
		idx = SIZEX - 1;
		double f;
		for (int j = 1; j < SIZEY - 1; ++j) {
			// Rows above the box are skipped whole. Adding SIZEX moves idx by the same total that
			// the per-cell increments of one row would have reached.
			if (j < ht) { idx += SIZEX; continue; }
			++idx;
			// idx is incremented before the column test, so it stays aligned even for skipped
			// columns. Moving the increment after the continue would shift every later read and
			// write by the number of skipped cells.
			for (int i = 1; i < SIZEX - 1; ++i) {
				++idx;
				if (i < hl || i > hr)
					continue;
				// This and the next three statements form a weighted sum over the cell itself, its
				// left and right neighbours, and the three cells in the row below (idx + SIZEX is
				// one row down). Each side neighbour adds at most 0.001 of its value, times a
				// random factor in [0, 1).
				f = arrayLast[idx - 1] * 0.001 * rand.nextDouble();
				// The cell's own previous value carries over with weight 0.2.
				f += arrayLast[idx] * 0.2;
				f += arrayLast[idx + 1] * 0.001 * rand.nextDouble();
				// The row below dominates: the cell directly below weighs 1.6, and each diagonal
				// weighs 0.4 plus up to 0.1 at random, so heat moves upward and jitters sideways.
				// For i = 48 and j = 148 the farthest read is idx + SIZEX + 1 = 7448 + 51 = 7499,
				// the last index, so no read leaves the array.
				f = f + arrayLast[idx + SIZEX - 1] * (0.4 + rand.nextDouble() * 0.1) + arrayLast[idx + SIZEX] * 1.6 + arrayLast[idx + SIZEX + 1] * (0.4 + rand.nextDouble() * 0.1);
				// The total weight ranges from 2.6 up to just under 2.802, depending on the random
				// factors. Dividing by 2.7 scales that to about 0.96 to 1.04, so a uniform area
				// keeps roughly its value.
				f /= 2.7;
				// Subtracting 1 cools each computed cell by one unit per update, so heat that is
				// not refed fades. Example with all six neighbours at 255 and every random factor
				// 0.5: 0.1275 + 51 + 0.1275 + 114.75 + 408 + 114.75 = 688.755, divided by 2.7 is
				// about 255.09, minus 1 is 254.09. Directly above the seeded block, with its own
				// row still cold, the same factors give 637.5 / 2.7 - 1, about 235.1.
				--f;
				// Clamping keeps the stored value in 0..255, a valid palette index. The cast
				// truncates toward zero, so 254.09 is stored as 254 and 235.1 as 235.
				if (f < 0)
					arrayCur[idx] = 0;
				else if (f > 255)
					arrayCur[idx] = 255;
				else
					arrayCur[idx] = (short) f;
			}
			++idx;
		}
	}

	/**
	 * Converts arrayLast into pixels. Each heat value indexes the palette chosen by typeid, and
	 * the resulting int is put into bufFire in grid order, row by row from the top; the whole
	 * buffer is then copied into bmpFire. typeid 1 to 7 selects ctype1 to ctype7.
	 */
	private void recolor(int typeid) {
		// clear only resets the position to 0 and the limit to the capacity; it does not erase the
		// ints. If typeid is outside 1..7, no case runs and nothing is put, so the copy below
		// sends the ints left from the previous call, or zeros on the first call.
		bufFire.clear();
		// Each case repeats the same loop over a different table, so the table is chosen once per
		// call rather than once per cell.
		switch (typeid) {
		case 1:
			// Exactly SIZEX * SIZEY puts fill the buffer to its capacity; one more would overflow
			// it.
			for (int i = 0; i < SIZEX * SIZEY; ++i) {
				bufFire.put(ctype1[arrayLast[i]]);
			}
			break;
		case 2:
			for (int i = 0; i < SIZEX * SIZEY; ++i) {
				bufFire.put(ctype2[arrayLast[i]]);
			}
			break;
		case 3:
			for (int i = 0; i < SIZEX * SIZEY; ++i) {
				bufFire.put(ctype3[arrayLast[i]]);
			}
			break;
		case 4:
			for (int i = 0; i < SIZEX * SIZEY; ++i) {
				bufFire.put(ctype4[arrayLast[i]]);
			}
			break;
		case 5:
			for (int i = 0; i < SIZEX * SIZEY; ++i) {
				bufFire.put(ctype5[arrayLast[i]]);
			}
			break;
		case 6:
			for (int i = 0; i < SIZEX * SIZEY; ++i) {
				bufFire.put(ctype6[arrayLast[i]]);
			}
			break;
		case 7:
			for (int i = 0; i < SIZEX * SIZEY; ++i) {
				bufFire.put(ctype7[arrayLast[i]]);
			}
			break;
		}
		// Moves the position back to 0 so copyPixelsFromBuffer reads from the first int. Without
		// it, the position would sit at the end after the puts and no ints would remain to copy.
		bufFire.rewind();
		// Overwrites every pixel of bmpFire with the ints just staged; this class applies no
		// further conversion to them.
		bmpFire.copyPixelsFromBuffer(bufFire);
	}

	/**
	 * Exchanges the two grid references so the frame burn just wrote becomes arrayLast, which the
	 * next fill, burn and recolor read. The old frame becomes arrayCur for burn to overwrite. No
	 * values are copied, so the swap costs the same at any grid size.
	 */
	private void swap() {
		short[] tmp = arrayCur;
		arrayCur = arrayLast;
		arrayLast = tmp;
	}

	/**
	 * Advances the fire one step per call. delta is not used, so the flame's speed depends only on
	 * how often update is called. The order matters: fill seeds arrayLast, burn reads that seeded
	 * grid into arrayCur, and swap makes the result the grid the next render reads.
	 */
	@Override
	public void update(float delta) {

		fill();
		burn();
		// Without the swap, recolor would keep drawing the grid from before burn, and burn would
		// read the same input on every call.
		swap();
	}

	/**
	 * Always uses palette 1 and passes the bitmap to drawBitmap at the x and y fields. It recolors
	 * on every call, even if update has not run since the last one.
	 */
	@Override
	public void render(GeGraphics g) {

		recolor(1);
		g.drawBitmap(bmpFire, x, y);
	}
	
	/**
	 * Recolors with the palette chosen by typeid, then draws the bitmap into a rectangle whose
	 * left edge is at x and bottom edge at y. The width stays SIZEX, and the bitmap's 150 rows are
	 * mapped to the given height. The parameters x and y hide the fields of the same name, which
	 * stay unchanged.
	 */
	public void drawAt(GeGraphics g, int x, int y, int height, int typeid) {
		
		recolor(typeid);
		// Rect takes left, top, right and bottom, so the flame grows upward from y. Example: x =
		// 10, y = 300 and height = 90 give left 10, top 210, right 60 and bottom 300. A height of
		// 0 makes top equal to bottom. A new Rect is allocated on each call.
		Rect dst = new Rect(x, y - height, x + SIZEX, y);
		// The bitmap was recolored just above, so the typeid of this call decides the colors
		// drawn, regardless of any earlier render.
		g.drawBitmapScale(bmpFire, null, dst);
	}
	

	static {
		// First palette, used by render and by drawAt with typeid 1. The block runs once when the
		// class is initialized, after the field initializers above have allocated the arrays,
		// because Java runs static initializers in textual order. Its assignments fill entries 1
		// through 254, one per heat value.
		ctype1[1] = 0x1000000;
		ctype1[2] = 0x3000000;
		ctype1[3] = 0x5000000;
		ctype1[4] = 0x7000000;
		ctype1[5] = 0x9000000;
		ctype1[6] = 0xb000000;
		ctype1[7] = 0xd000000;
		ctype1[8] = 251658257;
		ctype1[9] = 285212687;
		ctype1[10] = 318767117;
		ctype1[11] = 352321560;
		ctype1[12] = 385875990;
		ctype1[13] = 419430431;
		ctype1[14] = 452984860;
		ctype1[15] = 486539299;
		ctype1[16] = 520093737;
		ctype1[17] = 553648167;
		ctype1[18] = 587202604;
		ctype1[19] = 620757040;
		ctype1[20] = 654311470;
		ctype1[21] = 687865906;
		ctype1[22] = 721420341;
		ctype1[23] = 754974777;
		ctype1[24] = 788529212;
		ctype1[25] = 822083646;
		ctype1[26] = 855638081;
		ctype1[27] = 889192515;
		ctype1[28] = 922746949;
		ctype1[29] = 956301384;
		ctype1[30] = 989855817;
		ctype1[31] = 1023410251;
		ctype1[32] = 1056964689;
		ctype1[33] = 1090519122;
		ctype1[34] = 1124073556;
		ctype1[35] = 1157627993;
		ctype1[36] = 1191182426;
		ctype1[37] = 1224736859;
		ctype1[38] = 1258291295;
		ctype1[39] = 1291845728;
		ctype1[40] = 1325400164;
		ctype1[41] = 1358954597;
		ctype1[42] = 1392509032;
		ctype1[43] = 1426063468;
		ctype1[44] = 1459617903;
		ctype1[45] = 1493172336;
		ctype1[46] = 1526726771;
		ctype1[47] = 1560281206;
		ctype1[48] = 1593835641;
		ctype1[49] = 1627390075;
		ctype1[50] = 1660944510;
		ctype1[51] = 1694498945;
		ctype1[52] = 1728053379;
		ctype1[53] = 1761607813;
		ctype1[54] = 1795162248;
		ctype1[55] = 1828716682;
		ctype1[56] = 1862271116;
		ctype1[57] = 1895825552;
		ctype1[58] = 1929379986;
		ctype1[59] = 1962934420;
		ctype1[60] = 1996488854;
		ctype1[61] = 2030043290;
		ctype1[62] = 2063597723;
		ctype1[63] = 2097152159;
		ctype1[64] = 2130706595;
		ctype1[65] = 2130707107;
		ctype1[66] = 2130708133;
		ctype1[67] = 2130709159;
		ctype1[68] = 2130775719;
		ctype1[69] = 2130776233;
		ctype1[70] = 2130777003;
		ctype1[71] = 2130778027;
		ctype1[72] = 2130910125;
		ctype1[73] = 2130910895;
		ctype1[74] = 2130911663;
		ctype1[75] = 2130912945;
		ctype1[76] = 2131045043;
		ctype1[77] = 2131046067;
		ctype1[78] = 2131046581;
		ctype1[79] = 2131047607;
		ctype1[80] = 2131179703;
		ctype1[81] = 2131180729;
		ctype1[82] = 2131180987;
		ctype1[83] = 2131182267;
		ctype1[84] = 2131314365;
		ctype1[85] = 2131315391;
		ctype1[86] = 2131315905;
		ctype1[87] = 2131316929;
		ctype1[88] = 2131449027;
		ctype1[89] = 2131450053;
		ctype1[90] = 2131451077;
		ctype1[91] = 2131451591;
		ctype1[92] = 2131583433;
		ctype1[93] = 2131584457;
		ctype1[94] = 2131585483;
		ctype1[95] = 2131586253;
		ctype1[96] = 2131718093;
		ctype1[97] = 2131719375;
		ctype1[98] = 2131720401;
		ctype1[99] = 2131721425;
		ctype1[100] = 2131852755;
		ctype1[101] = 2131854293;
		ctype1[102] = 2131855317;
		ctype1[103] = 2131856343;
		ctype1[104] = 2131987929;
		ctype1[105] = 2131988955;
		ctype1[106] = 2131989979;
		ctype1[107] = 2131991005;
		ctype1[108] = 2132122591;
		ctype1[109] = 2132123615;
		ctype1[110] = 2132190177;
		ctype1[111] = 2132125667;
		ctype1[112] = 2132323299;
		ctype1[113] = 2132258277;
		ctype1[114] = 2132259303;
		ctype1[115] = 2132260327;
		ctype1[116] = 2132392425;
		ctype1[117] = 2132392939;
		ctype1[118] = 2132393963;
		ctype1[119] = 2132460525;
		ctype1[120] = 2132527087;
		ctype1[121] = 2132528111;
		ctype1[122] = 2132528625;
		ctype1[123] = 2132529651;
		ctype1[124] = 2132661749;
		ctype1[125] = 2132662773;
		ctype1[126] = 2132728823;
		ctype1[127] = 2132664313;
		ctype1[128] = 2132796409;
		ctype1[129] = 2132797435;
		ctype1[130] = 2132797949;
		ctype1[131] = 2132798973;
		ctype1[132] = 2132996607;
		ctype1[133] = -2128154113;
		ctype1[134] = -2094403073;
		ctype1[135] = -2043743489;
		ctype1[136] = -2009992449;
		ctype1[137] = -1976110337;
		ctype1[138] = -1925582082;
		ctype1[139] = -1891765505;
		ctype1[140] = -1857948673;
		ctype1[141] = -1807354881;
		ctype1[142] = -1773538305;
		ctype1[143] = -1722878977;
		ctype1[144] = -1689062401;
		ctype1[145] = -1655245825;
		ctype1[146] = -1604586241;
		ctype1[147] = -1570900994;
		ctype1[148] = -1537018625;
		ctype1[149] = -1486490370;
		ctype1[150] = -1452542721;
		ctype1[151] = -1401948929;
		ctype1[152] = -1368197377;
		ctype1[153] = -1334380802;
		ctype1[154] = -1283656193;
		ctype1[155] = -1249839617;
		ctype1[156] = -1216088322;
		ctype1[157] = -1165494530;
		ctype1[158] = -1131612161;
		ctype1[159] = -1081018114;
		ctype1[160] = -1047201793;
		ctype1[161] = -1013450754;
		ctype1[162] = -962791426;
		ctype1[163] = -929040129;
		ctype1[164] = -895157761;
		ctype1[165] = -844564225;
		ctype1[166] = -810747393;
		ctype1[167] = -776865025;
		ctype1[168] = -726337026;
		ctype1[169] = -692454913;
		ctype1[170] = -641992450;
		ctype1[171] = -608109825;
		ctype1[172] = -574293249;
		ctype1[173] = -523699457;
		ctype1[174] = -489882882;
		ctype1[175] = -456066049;
		ctype1[176] = -405406722;
		ctype1[177] = -371524353;
		ctype1[178] = -320996354;
		ctype1[179] = -287179265;
		ctype1[180] = -253362689;
		ctype1[181] = -202769154;
		ctype1[182] = -168952577;
		ctype1[183] = -135135489;
		ctype1[184] = -84476161;
		ctype1[185] = -50659585;
		// Cells near the seeded block read entries high in this table: as traced in burn, a cell
		// just above the block computes to about 235, and one inside the hot region to about 254.
		ctype1[186] = -1;
		ctype1[187] = -34013185;
		ctype1[188] = -68026369;
		ctype1[189] = -102105089;
		ctype1[190] = -136052737;
		ctype1[191] = -170065923;
		ctype1[192] = -204079363;
		ctype1[193] = -238027011;
		ctype1[194] = -272039938;
		ctype1[195] = -289210370;
		ctype1[196] = -323223812;
		ctype1[197] = -357236996;
		ctype1[198] = -391249924;
		ctype1[199] = -425263364;
		ctype1[200] = -459145220;
		ctype1[201] = -493224197;
		ctype1[202] = -527171589;
		ctype1[203] = -544407813;
		ctype1[204] = -578355205;
		ctype1[205] = -612368390;
		ctype1[206] = -646447368;
		ctype1[207] = -680395015;
		ctype1[208] = -714407942;
		ctype1[209] = -748421125;
		ctype1[210] = -782303237;
		ctype1[211] = -816381958;
		ctype1[212] = -833683720;
		ctype1[213] = -867631110;
		ctype1[214] = -901513222;
		ctype1[215] = -935526407;
		ctype1[216] = -969605385;
		ctype1[217] = -1003487240;
		ctype1[218] = -1037565960;
		ctype1[219] = -1071579144;
		ctype1[220] = -1088749832;
		ctype1[221] = -1172768779;
		ctype1[222] = -1239944717;
		ctype1[223] = -1307120910;
		ctype1[224] = -1390942992;
		ctype1[225] = -1458118930;
		ctype1[226] = -1525294868;
		ctype1[227] = -1592471060;
		ctype1[228] = -1676424471;
		ctype1[229] = -1743665945;
		ctype1[230] = -1810645529;
		ctype1[231] = -1877887260;
		ctype1[232] = -1961840413;
		ctype1[233] = -2028950815;
		ctype1[234] = -2096127008;
		ctype1[235] = 2131729887;
		ctype1[236] = 2047776475;
		ctype1[237] = 1980534746;
		ctype1[238] = 1913293017;
		ctype1[239] = 1829471191;
		ctype1[240] = 1762294997;
		ctype1[241] = 1695119316;
		ctype1[242] = 1627877074;
		ctype1[243] = 1543989712;
		ctype1[244] = 1476944590;
		ctype1[245] = 1409637326;
		ctype1[246] = 1342527180;
		ctype1[247] = 1258704585;
		ctype1[248] = 1191397577;
		ctype1[249] = 1124286918;
		ctype1[250] = 1057177030;
		ctype1[251] = 838872734;
		ctype1[252] = 620765813;
		ctype1[253] = 419435591;
		// Last entry this block assigns; recolor can index up to 255 because burn clamps to that
		// value.
		ctype1[254] = 201326613;
	}

	static {
		// Second palette, reached only through drawAt with typeid 2. It is indexed like ctype1,
		// with one int for each heat value from 1 to 254, and index 0 is left at zero.
		ctype2[1] = 0x1000000;
		ctype2[2] = 0x3000000;
		ctype2[3] = 0x5000000;
		ctype2[4] = 0x7000000;
		ctype2[5] = 0x9000000;
		ctype2[6] = 0xb000000;
		ctype2[7] = 0xd000000;
		ctype2[8] = 251659537;
		ctype2[9] = 285213967;
		ctype2[10] = 318768141;
		ctype2[11] = 352323608;
		ctype2[12] = 385877782;
		ctype2[13] = 419432991;
		ctype2[14] = 452987164;
		ctype2[15] = 486542115;
		ctype2[16] = 520097065;
		ctype2[17] = 553651495;
		ctype2[18] = 587206188;
		ctype2[19] = 620761136;
		ctype2[20] = 654315310;
		ctype2[21] = 687870002;
		ctype2[22] = 721424693;
		ctype2[23] = 754979641;
		ctype2[24] = 788534332;
		ctype2[25] = 822088766;
		ctype2[26] = 855643457;
		ctype2[27] = 889198147;
		ctype2[28] = 922752837;
		ctype2[29] = 956307528;
		ctype2[30] = 989861961;
		ctype2[31] = 1023416651;
		ctype2[32] = 1056971601;
		ctype2[33] = 1090526034;
		ctype2[34] = 1124080724;
		ctype2[35] = 1157635417;
		ctype2[36] = 1191190106;
		ctype2[37] = 1224744539;
		ctype2[38] = 1258299231;
		ctype2[39] = 1291853920;
		ctype2[40] = 1325408612;
		ctype2[41] = 1358963045;
		ctype2[42] = 1392517736;
		ctype2[43] = 1426072684;
		ctype2[44] = 1459627375;
		ctype2[45] = 1493181808;
		ctype2[46] = 1526736499;
		ctype2[47] = 1560291190;
		ctype2[48] = 1593845881;
		ctype2[49] = 1627400571;
		ctype2[50] = 1660955262;
		ctype2[51] = 1694509953;
		ctype2[52] = 1728064387;
		ctype2[53] = 1761619077;
		ctype2[54] = 1795173768;
		ctype2[55] = 1828728458;
		ctype2[56] = 1862282892;
		ctype2[57] = 1895837840;
		ctype2[58] = 1929392274;
		ctype2[59] = 1962946964;
		ctype2[60] = 1996501654;
		ctype2[61] = 2030056346;
		ctype2[62] = 2063610779;
		ctype2[63] = 2097165727;
		ctype2[64] = 2130720419;
		ctype2[65] = 2130721187;
		ctype2[66] = 2130722213;
		ctype2[67] = 2130723495;
		ctype2[68] = 2130789799;
		ctype2[69] = 2130790569;
		ctype2[70] = 2130791595;
		ctype2[71] = 2130792619;
		ctype2[72] = 2130924717;
		ctype2[73] = 2130925487;
		ctype2[74] = 2130926511;
		ctype2[75] = 2130927537;
		ctype2[76] = 2131059635;
		ctype2[77] = 2131060915;
		ctype2[78] = 2131061429;
		ctype2[79] = 2131062711;
		ctype2[80] = 2131194807;
		ctype2[81] = 2131195833;
		ctype2[82] = 2131196347;
		ctype2[83] = 2131197627;
		ctype2[84] = 2131329469;
		ctype2[85] = 2131331007;
		ctype2[86] = 2131331521;
		ctype2[87] = 2131332545;
		ctype2[88] = 2131464643;
		ctype2[89] = 2131465925;
		ctype2[90] = 2131466693;
		ctype2[91] = 2131467719;
		ctype2[92] = 2131599561;
		ctype2[93] = 2131600585;
		ctype2[94] = 2131601867;
		ctype2[95] = 2131602637;
		ctype2[96] = 2131734477;
		ctype2[97] = 2131735759;
		ctype2[98] = 2131736785;
		ctype2[99] = 2131737809;
		ctype2[100] = 2131869395;
		ctype2[101] = 2131870933;
		ctype2[102] = 2131871957;
		ctype2[103] = 2131873239;
		ctype2[104] = 2132004569;
		ctype2[105] = 2132006107;
		ctype2[106] = 2132006875;
		ctype2[107] = 2132008157;
		ctype2[108] = 2132139743;
		ctype2[109] = 2132139996;
		ctype2[110] = 2132206043;
		ctype2[111] = 2132141019;
		ctype2[112] = 2132337623;
		ctype2[113] = 2132272601;
		ctype2[114] = 2132273112;
		ctype2[115] = 2132273108;
		ctype2[116] = 2132404692;
		ctype2[117] = 2132405205;
		ctype2[118] = 2132405202;
		ctype2[119] = 2132471249;
		ctype2[120] = 2132537297;
		ctype2[121] = 2132537293;
		ctype2[122] = 2132537806;
		ctype2[123] = 2132538317;
		ctype2[124] = 2132669901;
		ctype2[125] = 2132669897;
		ctype2[126] = 2132735947;
		ctype2[127] = 2132670922;
		ctype2[128] = 2132801991;
		ctype2[129] = 2132802502;
		ctype2[130] = 2132803015;
		ctype2[131] = 2132803011;
		ctype2[132] = 2133000132;
		ctype2[133] = -2128150587;
		ctype2[134] = -2094399546;
		ctype2[135] = -2043740217;
		ctype2[136] = -2009989176;
		ctype2[137] = -1976107062;
		ctype2[138] = -1925579063;
		ctype2[139] = -1891762228;
		ctype2[140] = -1857945652;
		ctype2[141] = -1807351858;
		ctype2[142] = -1773535281;
		ctype2[143] = -1722875951;
		ctype2[144] = -1689059374;
		ctype2[145] = -1655242797;
		ctype2[146] = -1604583468;
		ctype2[147] = -1570898220;
		ctype2[148] = -1537015850;
		ctype2[149] = -1486487850;
		ctype2[150] = -1452539943;
		ctype2[151] = -1401946149;
		ctype2[152] = -1368195110;
		ctype2[153] = -1334378791;
		ctype2[154] = -1283653666;
		ctype2[155] = -1249837089;
		ctype2[156] = -1216086306;
		ctype2[157] = -1165492513;
		ctype2[158] = -1131610143;
		ctype2[159] = -1081016608;
		ctype2[160] = -1047199772;
		ctype2[161] = -1013448989;
		ctype2[162] = -962789659;
		ctype2[163] = -929038361;
		ctype2[164] = -895156249;
		ctype2[165] = -844562454;
		ctype2[166] = -810745878;
		ctype2[167] = -776863765;
		ctype2[168] = -726335765;
		ctype2[169] = -692453394;
		ctype2[170] = -641990930;
		ctype2[171] = -608108560;
		ctype2[172] = -574291983;
		ctype2[173] = -523698190;
		ctype2[174] = -489881870;
		ctype2[175] = -456065036;
		ctype2[176] = -405405964;
		ctype2[177] = -371523594;
		ctype2[178] = -320995593;
		ctype2[179] = -287178760;
		ctype2[180] = -253362183;
		ctype2[181] = -202768646;
		ctype2[182] = -168951811;
		ctype2[183] = -135135236;
		ctype2[184] = -84475906;
		ctype2[185] = -50659329;
		ctype2[186] = -1;
		ctype2[187] = -34013188;
		ctype2[188] = -68026374;
		ctype2[189] = -102105097;
		ctype2[190] = -136052747;
		ctype2[191] = -170065935;
		ctype2[192] = -204079377;
		ctype2[193] = -238027027;
		ctype2[194] = -272039957;
		ctype2[195] = -289210391;
		ctype2[196] = -323223835;
		ctype2[197] = -357237021;
		ctype2[198] = -391249952;
		ctype2[199] = -425263394;
		ctype2[200] = -459145252;
		ctype2[201] = -493224231;
		ctype2[202] = -527171625;
		ctype2[203] = -544407851;
		ctype2[204] = -578355246;
		ctype2[205] = -612368432;
		ctype2[206] = -646447413;
		ctype2[207] = -680395062;
		ctype2[208] = -714407992;
		ctype2[209] = -748421177;
		ctype2[210] = -782303291;
		ctype2[211] = -816382015;
		ctype2[212] = -833683778;
		ctype2[213] = -867631171;
		ctype2[214] = -901513285;
		ctype2[215] = -935526472;
		ctype2[216] = -969605452;
		ctype2[217] = -1003487310;
		ctype2[218] = -1037566032;
		ctype2[219] = -1071579219;
		ctype2[220] = -1088749908;
		ctype2[221] = -1172768853;
		ctype2[222] = -1239944276;
		ctype2[223] = -1307118927;
		ctype2[224] = -1390939980;
		ctype2[225] = -1458114890;
		ctype2[226] = -1525289799;
		ctype2[227] = -1592464193;
		ctype2[228] = -1676416575;
		ctype2[229] = -1743657021;
		ctype2[230] = -1810634805;
		ctype2[231] = -1877875508;
		ctype2[232] = -1961827376;
		ctype2[233] = -2028936750;
		ctype2[234] = -2096111400;
		ctype2[235] = 2131746780;
		ctype2[236] = 2047793883;
		ctype2[237] = 1980552410;
		ctype2[238] = 1913310681;
		ctype2[239] = 1829488599;
		ctype2[240] = 1762312405;
		ctype2[241] = 1695136724;
		ctype2[242] = 1627894482;
		ctype2[243] = 1544006864;
		ctype2[244] = 1476961486;
		ctype2[245] = 1409654478;
		ctype2[246] = 1342544076;
		ctype2[247] = 1258720969;
		ctype2[248] = 1191414473;
		ctype2[249] = 1124303302;
		ctype2[250] = 1057193414;
		ctype2[251] = 838886302;
		ctype2[252] = 620775797;
		ctype2[253] = 419441735;
		// Last entry assigned for the second palette.
		ctype2[254] = 201328405;
	}

	static {
		// Third palette, reached only through drawAt with typeid 3. It is filled once at class
		// initialization, like the others, and shared by every instance.
		ctype3[1] = 0x1000000;
		ctype3[2] = 0x3000000;
		ctype3[3] = 0x5000000;
		ctype3[4] = 0x7000000;
		ctype3[5] = 0x9000000;
		ctype3[6] = 0xb000000;
		ctype3[7] = 0xd000000;
		ctype3[8] = 251660561;
		ctype3[9] = 285214735;
		ctype3[10] = 318768909;
		ctype3[11] = 352324632;
		ctype3[12] = 385878806;
		ctype3[13] = 419434527;
		ctype3[14] = 452988444;
		ctype3[15] = 486543907;
		ctype3[16] = 520099113;
		ctype3[17] = 553653287;
		ctype3[18] = 587208492;
		ctype3[19] = 620763184;
		ctype3[20] = 654317358;
		ctype3[21] = 687872562;
		ctype3[22] = 721427253;
		ctype3[23] = 754982201;
		ctype3[24] = 788536892;
		ctype3[25] = 822091838;
		ctype3[26] = 855646529;
		ctype3[27] = 889201219;
		ctype3[28] = 922755909;
		ctype3[29] = 956310600;
		ctype3[30] = 989865289;
		ctype3[31] = 1023419979;
		ctype3[32] = 1056975185;
		ctype3[33] = 1090529618;
		ctype3[34] = 1124084308;
		ctype3[35] = 1157639513;
		ctype3[36] = 1191193946;
		ctype3[37] = 1224748635;
		ctype3[38] = 1258303583;
		ctype3[39] = 1291858016;
		ctype3[40] = 1325412964;
		ctype3[41] = 1358967653;
		ctype3[42] = 1392522600;
		ctype3[43] = 1426077292;
		ctype3[44] = 1459632239;
		ctype3[45] = 1493186672;
		ctype3[46] = 1526741619;
		ctype3[47] = 1560296310;
		ctype3[48] = 1593851257;
		ctype3[49] = 1627405947;
		ctype3[50] = 1660960638;
		ctype3[51] = 1694515585;
		ctype3[52] = 1728070275;
		ctype3[53] = 1761624965;
		ctype3[54] = 1795179912;
		ctype3[55] = 1828734346;
		ctype3[56] = 1862289292;
		ctype3[57] = 1895843984;
		ctype3[58] = 1929398930;
		ctype3[59] = 1962953620;
		ctype3[60] = 1996508054;
		ctype3[61] = 2030063258;
		ctype3[62] = 2063617691;
		ctype3[63] = 2097172639;
		ctype3[64] = 2130727587;
		ctype3[65] = 2130728099;
		ctype3[66] = 2130729125;
		ctype3[67] = 2130730663;
		ctype3[68] = 2130731175;
		ctype3[69] = 2130732201;
		ctype3[70] = 2130733227;
		ctype3[71] = 2130734251;
		ctype3[72] = 2130800301;
		ctype3[73] = 2130801583;
		ctype3[74] = 2130802351;
		ctype3[75] = 2130803889;
		ctype3[76] = 2130935731;
		ctype3[77] = 2130937011;
		ctype3[78] = 2130937781;
		ctype3[79] = 2130939063;
		ctype3[80] = 2131070903;
		ctype3[81] = 2131072185;
		ctype3[82] = 2131072699;
		ctype3[83] = 2131073979;
		ctype3[84] = 2131206589;
		ctype3[85] = 2131338687;
		ctype3[86] = 2131208385;
		ctype3[87] = 2131209409;
		ctype3[88] = 2131341507;
		ctype3[89] = 2131343045;
		ctype3[90] = 2131344069;
		ctype3[91] = 2131344839;
		ctype3[92] = 2131476425;
		ctype3[93] = 2131477705;
		ctype3[94] = 2131478987;
		ctype3[95] = 2131480013;
		ctype3[96] = 2131611084;
		ctype3[97] = 2131611593;
		ctype3[98] = 2131612104;
		ctype3[99] = 2131612100;
		ctype3[100] = 2131743688;
		ctype3[101] = 2131744196;
		ctype3[102] = 2131744192;
		ctype3[103] = 2131810239;
		ctype3[104] = 2131876291;
		ctype3[105] = 2131942335;
		ctype3[106] = 2131942333;
		ctype3[107] = 2132008381;
		ctype3[108] = 2132139965;
		ctype3[109] = 2132139963;
		ctype3[110] = 2132206009;
		ctype3[111] = 2132009912;
		ctype3[112] = 2132337589;
		ctype3[113] = 2132141493;
		ctype3[114] = 2132142005;
		ctype3[115] = 2132142000;
		ctype3[116] = 2132273584;
		ctype3[117] = 2132274097;
		ctype3[118] = 2132274093;
		ctype3[119] = 2132471213;
		ctype3[120] = 2132406188;
		ctype3[121] = 2132406184;
		ctype3[122] = 2132406697;
		ctype3[123] = 2132407208;
		ctype3[124] = 2132538792;
		ctype3[125] = 2132538788;
		ctype3[126] = 2132735910;
		ctype3[127] = 2132539813;
		ctype3[128] = 2132670882;
		ctype3[129] = 2132671393;
		ctype3[130] = 2132671905;
		ctype3[131] = 2132671901;
		ctype3[132] = 2133000094;
		ctype3[133] = -2128150623;
		ctype3[134] = -2094399582;
		ctype3[135] = -2043740253;
		ctype3[136] = -2009989211;
		ctype3[137] = -1976107097;
		ctype3[138] = -1925710169;
		ctype3[139] = -1891762261;
		ctype3[140] = -1857945684;
		ctype3[141] = -1807351890;
		ctype3[142] = -1773535312;
		ctype3[143] = -1722875982;
		ctype3[144] = -1689059404;
		ctype3[145] = -1655242825;
		ctype3[146] = -1604583496;
		ctype3[147] = -1571029320;
		ctype3[148] = -1537015876;
		ctype3[149] = -1486618949;
		ctype3[150] = -1452539968;
		ctype3[151] = -1401946174;
		ctype3[152] = -1368195135;
		ctype3[153] = -1334509887;
		ctype3[154] = -1283653689;
		ctype3[155] = -1249837110;
		ctype3[156] = -1216086328;
		ctype3[157] = -1165492534;
		ctype3[158] = -1131610162;
		ctype3[159] = -1081016627;
		ctype3[160] = -1047199791;
		ctype3[161] = -1013449006;
		ctype3[162] = -962789676;
		ctype3[163] = -929038377;
		ctype3[164] = -895156264;
		ctype3[165] = -844562470;
		ctype3[166] = -810745893;
		ctype3[167] = -776863779;
		ctype3[168] = -726335778;
		ctype3[169] = -692453406;
		ctype3[170] = -641990941;
		ctype3[171] = -608108572;
		ctype3[172] = -574291994;
		ctype3[173] = -523698199;
		ctype3[174] = -489881879;
		ctype3[175] = -456065045;
		ctype3[176] = -405405972;
		ctype3[177] = -371523600;
		ctype3[178] = -320995600;
		ctype3[179] = -287178766;
		ctype3[180] = -253362188;
		ctype3[181] = -202768651;
		ctype3[182] = -168951814;
		ctype3[183] = -135135239;
		ctype3[184] = -84475909;
		ctype3[185] = -50659331;
		ctype3[186] = -1;
		ctype3[187] = -34013188;
		ctype3[188] = -68026376;
		ctype3[189] = -102105100;
		ctype3[190] = -136052751;
		ctype3[191] = -170065941;
		ctype3[192] = -204079384;
		ctype3[193] = -238027035;
		ctype3[194] = -272039965;
		ctype3[195] = -289210400;
		ctype3[196] = -323223845;
		ctype3[197] = -357237033;
		ctype3[198] = -391249965;
		ctype3[199] = -425263408;
		ctype3[200] = -459145267;
		ctype3[201] = -493224248;
		ctype3[202] = -527171643;
		ctype3[203] = -544407870;
		ctype3[204] = -578355265;
		ctype3[205] = -612368454;
		ctype3[206] = -646578508;
		ctype3[207] = -680526158;
		ctype3[208] = -714408017;
		ctype3[209] = -748421203;
		ctype3[210] = -782303318;
		ctype3[211] = -816382042;
		ctype3[212] = -833814882;
		ctype3[213] = -867631202;
		ctype3[214] = -901513316;
		ctype3[215] = -935526505;
		ctype3[216] = -969736559;
		ctype3[217] = -1003487344;
		ctype3[218] = -1037566068;
		ctype3[219] = -1071579255;
		ctype3[220] = -1088881019;
		ctype3[221] = -1172899964;
		ctype3[222] = -1240075385;
		ctype3[223] = -1307250037;
		ctype3[224] = -1391071089;
		ctype3[225] = -1458245999;
		ctype3[226] = -1525420908;
		ctype3[227] = -1592595302;
		ctype3[228] = -1676547683;
		ctype3[229] = -1743788130;
		ctype3[230] = -1810634841;
		ctype3[231] = -1878006615;
		ctype3[232] = -1961827411;
		ctype3[233] = -2029002321;
		ctype3[234] = -2096242509;
		ctype3[235] = 2131681208;
		ctype3[236] = 2047663033;
		ctype3[237] = 1980422845;
		ctype3[238] = 1913182658;
		ctype3[239] = 1829361604;
		ctype3[240] = 1762317769;
		ctype3[241] = 1695012043;
		ctype3[242] = 1627771600;
		ctype3[243] = 1543884496;
		ctype3[244] = 1476838862;
		ctype3[245] = 1409532366;
		ctype3[246] = 1342487500;
		ctype3[247] = 1258598345;
		ctype3[248] = 1191291849;
		ctype3[249] = 1124180678;
		ctype3[250] = 1057070534;
		ctype3[251] = 838893214;
		ctype3[252] = 620780917;
		ctype3[253] = 419444807;
		// Last entry assigned for the third palette.
		ctype3[254] = 201329429;
	}

	static {
		// Fourth palette, reached only through drawAt with typeid 4. Negative literals further
		// down are ordinary int values with the sign bit set; they are stored and written to the
		// buffer unchanged.
		ctype4[1] = 0x1000000;
		ctype4[2] = 0x3000000;
		ctype4[3] = 0x5000000;
		ctype4[4] = 0x7000000;
		ctype4[5] = 0x9000000;
		ctype4[6] = 0xb000000;
		ctype4[7] = 0xd000000;
		ctype4[8] = 252772363;
		ctype4[9] = 286195722;
		ctype4[10] = 319619080;
		ctype4[11] = 353894416;
		ctype4[12] = 387317775;
		ctype4[13] = 421462036;
		ctype4[14] = 454819859;
		ctype4[15] = 488833047;
		ctype4[16] = 522780699;
		ctype4[17] = 556204058;
		ctype4[18] = 590086173;
		ctype4[19] = 623902752;
		ctype4[20] = 657326111;
		ctype4[21] = 691142688;
		ctype4[22] = 724893731;
		ctype4[23] = 758710310;
		ctype4[24] = 792461352;
		ctype4[25] = 826146856;
		ctype4[26] = 859897899;
		ctype4[27] = 893583404;
		ctype4[28] = 927268910;
		ctype4[29] = 961019952;
		ctype4[30] = 994639920;
		ctype4[31] = 1028325426;
		ctype4[32] = 1062273078;
		ctype4[33] = 1095893047;
		ctype4[34] = 1129578552;
		ctype4[35] = 1163460667;
		ctype4[36] = 1197080636;
		ctype4[37] = 1230700604;
		ctype4[38] = 1264517183;
		ctype4[39] = 1298137152;
		ctype4[40] = 1331953731;
		ctype4[41] = 1365573699;
		ctype4[42] = 1399324740;
		ctype4[43] = 1433141320;
		ctype4[44] = 1466892361;
		ctype4[45] = 1500512331;
		ctype4[46] = 1534263372;
		ctype4[47] = 1568014415;
		ctype4[48] = 1601765456;
		ctype4[49] = 1635450961;
		ctype4[50] = 1669202004;
		ctype4[51] = 1702953046;
		ctype4[52] = 1736638551;
		ctype4[53] = 1770324056;
		ctype4[54] = 1804075098;
		ctype4[55] = 1837760604;
		ctype4[56] = 1871446109;
		ctype4[57] = 1905262688;
		ctype4[58] = 1938948193;
		ctype4[59] = 1972633698;
		ctype4[60] = 2006319204;
		ctype4[61] = 2040135782;
		ctype4[62] = 2073755751;
		ctype4[63] = 2107572330;
		ctype4[64] = 2141388908;
		ctype4[65] = 2141388906;
		ctype4[66] = 2141519977;
		ctype4[67] = 2141651045;
		ctype4[68] = 2141651043;
		ctype4[69] = 2141782113;
		ctype4[70] = 2141913184;
		ctype4[71] = 2141913180;
		ctype4[72] = 2142044253;
		ctype4[73] = 2142175322;
		ctype4[74] = 2142175319;
		ctype4[75] = 2142306387;
		ctype4[76] = 2142437972;
		ctype4[77] = 2142437967;
		ctype4[78] = 2142569038;
		ctype4[79] = 2142700108;
		ctype4[80] = 2142700618;
		ctype4[81] = 2142831687;
		ctype4[82] = 2142962760;
		ctype4[83] = 2142962755;
		ctype4[84] = 2143094337;
		ctype4[85] = 2143226178;
		ctype4[86] = 2143356479;
		ctype4[87] = 2143356475;
		ctype4[88] = 2143488058;
		ctype4[89] = 2143619127;
		ctype4[90] = 2143619123;
		ctype4[91] = 2143750194;
		ctype4[92] = 2143882036;
		ctype4[93] = 2143882032;
		ctype4[94] = 2144012844;
		ctype4[95] = 2144143915;
		ctype4[96] = 2144144428;
		ctype4[97] = 2144275751;
		ctype4[98] = 2144406564;
		ctype4[99] = 2144406560;
		ctype4[100] = 2144538149;
		ctype4[101] = 2144669471;
		ctype4[102] = 2144669467;
		ctype4[103] = 2144800793;
		ctype4[104] = 2144932124;
		ctype4[105] = 2145063448;
		ctype4[106] = 2145063446;
		ctype4[107] = 2145194772;
		ctype4[108] = 2145326357;
		ctype4[109] = 2145326869;
		ctype4[110] = 2145459222;
		ctype4[111] = 2145590034;
		ctype4[112] = 2145592344;
		ctype4[113] = 2145722900;
		ctype4[114] = 2145854484;
		ctype4[115] = 2145855764;
		ctype4[116] = 2145987862;
		ctype4[117] = 2146119191;
		ctype4[118] = 2146119959;
		ctype4[119] = 2146252570;
		ctype4[120] = 2146383896;
		ctype4[121] = 2146384920;
		ctype4[122] = 2146516248;
		ctype4[123] = 2146647832;
		ctype4[124] = 2146780186;
		ctype4[125] = 2146781210;
		ctype4[126] = 2146913054;
		ctype4[127] = 2147043866;
		ctype4[128] = 2147045148;
		ctype4[129] = 2147176732;
		ctype4[130] = 2147308572;
		ctype4[131] = 2147309596;
		ctype4[132] = 2147442466;
		ctype4[133] = -2113970138;
		ctype4[134] = -2080414935;
		ctype4[135] = -2030082002;
		ctype4[136] = -1996527311;
		ctype4[137] = -1962971850;
		ctype4[138] = -1912705738;
		ctype4[139] = -1879084739;
		ctype4[140] = -1845529279;
		ctype4[141] = -1795196859;
		ctype4[142] = -1761641911;
		ctype4[143] = -1711309234;
		ctype4[144] = -1677754030;
		ctype4[145] = -1644199338;
		ctype4[146] = -1593866405;
		ctype4[147] = -1560377766;
		ctype4[148] = -1526756510;
		ctype4[149] = -1476490142;
		ctype4[150] = -1442868629;
		ctype4[151] = -1392536209;
		ctype4[152] = -1358980750;
		ctype4[153] = -1325491597;
		ctype4[154] = -1275093124;
		ctype4[155] = -1241538432;
		ctype4[156] = -1208048253;
		ctype4[157] = -1157715833;
		ctype4[158] = -1124095348;
		ctype4[159] = -1073827952;
		ctype4[160] = -1040207468;
		ctype4[161] = -1006718313;
		ctype4[162] = -956385636;
		ctype4[163] = -922765409;
		ctype4[164] = -889209692;
		ctype4[165] = -838877272;
		ctype4[166] = -805321812;
		ctype4[167] = -771766351;
		ctype4[168] = -721499980;
		ctype4[169] = -687879239;
		ctype4[170] = -637613125;
		ctype4[171] = -603991616;
		ctype4[172] = -570436412;
		ctype4[173] = -520104504;
		ctype4[174] = -486614580;
		ctype4[175] = -452993584;
		ctype4[176] = -402726443;
		ctype4[177] = -369105958;
		ctype4[178] = -318839075;
		ctype4[179] = -285218079;
		ctype4[180] = -251663131;
		ctype4[181] = -201396247;
		ctype4[182] = -167776019;
		ctype4[183] = -134220303;
		ctype4[184] = -83887626;
		ctype4[185] = -50332422;
		ctype4[186] = -1;
		ctype4[187] = -33555720;
		ctype4[188] = -67111183;
		ctype4[189] = -100666903;
		ctype4[190] = -134222365;
		ctype4[191] = -167777316;
		ctype4[192] = -201398827;
		ctype4[193] = -234954289;
		ctype4[194] = -268444728;
		ctype4[195] = -285222974;
		ctype4[196] = -318843973;
		ctype4[197] = -352399436;
		ctype4[198] = -385889107;
		ctype4[199] = -419510618;
		ctype4[200] = -453000031;
		ctype4[201] = -486621287;
		ctype4[202] = -520110957;
		ctype4[203] = -536955252;
		ctype4[204] = -570445178;
		ctype4[205] = -604000385;
		ctype4[206] = -637622156;
		ctype4[207] = -671177874;
		ctype4[208] = -704667030;
		ctype4[209] = -738223005;
		ctype4[210] = -771778210;
		ctype4[211] = -805334186;
		ctype4[212] = -822178229;
		ctype4[213] = -855667896;
		ctype4[214] = -889223357;
		ctype4[215] = -922778564;
		ctype4[216] = -956400335;
		ctype4[217] = -989889489;
		ctype4[218] = -1023445209;
		ctype4[219] = -1057001184;
		ctype4[220] = -1073845481;
		ctype4[221] = -1158192363;
		ctype4[222] = -1225565164;
		ctype4[223] = -1292741101;
		ctype4[224] = -1376759532;
		ctype4[225] = -1444000749;
		ctype4[226] = -1511241966;
		ctype4[227] = -1578352879;
		ctype4[228] = -1662437360;
		ctype4[229] = -1729678578;
		ctype4[230] = -1796788205;
		ctype4[231] = -1864096242;
		ctype4[232] = -1948048624;
		ctype4[233] = -2015289841;
		ctype4[234] = -2082466292;
		ctype4[235] = 2145325582;
		ctype4[236] = 2061175820;
		ctype4[237] = 1994000655;
		ctype4[238] = 1926825747;
		ctype4[239] = 1842808856;
		ctype4[240] = 1775569440;
		ctype4[241] = 1708394016;
		ctype4[242] = 1641153573;
		ctype4[243] = 1557136424;
		ctype4[244] = 1489896752;
		ctype4[245] = 1422787122;
		ctype4[246] = 1355547702;
		ctype4[247] = 1271464767;
		ctype4[248] = 1204355136;
		ctype4[249] = 1137049669;
		ctype4[250] = 1069940811;
		ctype4[251] = 849215547;
		ctype4[252] = 628424747;
		ctype4[253] = 424083483;
		// Last entry assigned for the fourth palette.
		ctype4[254] = 202702862;
	}

	static {
		// Fifth palette, reached only through drawAt with typeid 5. Like the others, it leaves
		// index 0 at zero so cold cells map to a zero pixel.
		ctype5[1] = 0x1000000;
		ctype5[2] = 0x3000000;
		ctype5[3] = 0x5000000;
		ctype5[4] = 0x7000000;
		ctype5[5] = 0x9000000;
		ctype5[6] = 0xb000000;
		ctype5[7] = 0xd000000;
		ctype5[8] = 251859200;
		ctype5[9] = 285347584;
		ctype5[10] = 318967040;
		ctype5[11] = 352589824;
		ctype5[12] = 386078208;
		ctype5[13] = 419831552;
		ctype5[14] = 453254144;
		ctype5[15] = 486941440;
		ctype5[16] = 520562944;
		ctype5[17] = 554051328;
		ctype5[18] = 587672576;
		ctype5[19] = 621293568;
		ctype5[20] = 654781952;
		ctype5[21] = 688468480;
		ctype5[22] = 722023680;
		ctype5[23] = 755579136;
		ctype5[24] = 789199872;
		ctype5[25] = 822820352;
		ctype5[26] = 856375552;
		ctype5[27] = 889996032;
		ctype5[28] = 923485440;
		ctype5[29] = 957106176;
		ctype5[30] = 990726400;
		ctype5[31] = 1024215808;
		ctype5[32] = 1057837312;
		ctype5[33] = 1091392000;
		ctype5[34] = 1125012480;
		ctype5[35] = 1158633728;
		ctype5[36] = 1192188416;
		ctype5[37] = 1225808640;
		ctype5[38] = 1259364096;
		ctype5[39] = 1292918784;
		ctype5[40] = 1326474240;
		ctype5[41] = 1360094464;
		ctype5[42] = 1393715200;
		ctype5[43] = 1427270656;
		ctype5[44] = 1460891392;
		ctype5[45] = 1494380544;
		ctype5[46] = 1528001280;
		ctype5[47] = 1561556480;
		ctype5[48] = 1595177216;
		ctype5[49] = 1628797696;
		ctype5[50] = 1662352896;
		ctype5[51] = 1695908096;
		ctype5[52] = 1729528576;
		ctype5[53] = 1763149056;
		ctype5[54] = 1796704256;
		ctype5[55] = 1830259200;
		ctype5[56] = 1863879680;
		ctype5[57] = 1897435136;
		ctype5[58] = 1931055616;
		ctype5[59] = 1964610560;
		ctype5[60] = 1998165504;
		ctype5[61] = 2031786496;
		ctype5[62] = 2065341184;
		ctype5[63] = 2098896640;
		ctype5[64] = 2132583168;
		ctype5[65] = 2132714240;
		ctype5[66] = 2132911360;
		ctype5[67] = 2133239552;
		ctype5[68] = 2133370624;
		ctype5[69] = 2133633280;
		ctype5[70] = 2133830400;
		ctype5[71] = 2134092544;
		ctype5[72] = 2134093056;
		ctype5[73] = 2134421248;
		ctype5[74] = 2134617856;
		ctype5[75] = 2134946048;
		ctype5[76] = 2135143169;
		ctype5[77] = 2135470849;
		ctype5[78] = 2135667969;
		ctype5[79] = 2135930625;
		ctype5[80] = 2136192771;
		ctype5[81] = 2136455427;
		ctype5[82] = 2136521475;
		ctype5[83] = 2136914691;
		ctype5[84] = 2137308421;
		ctype5[85] = 2137571081;
		ctype5[86] = 2137637125;
		ctype5[87] = 2137899269;
		ctype5[88] = 2138227463;
		ctype5[89] = 2138555655;
		ctype5[90] = 2138752263;
		ctype5[91] = 2138949383;
		ctype5[92] = 2139146507;
		ctype5[93] = 2139408651;
		ctype5[94] = 2139736841;
		ctype5[95] = 2139933961;
		ctype5[96] = 2139933963;
		ctype5[97] = 2140524301;
		ctype5[98] = 2140721419;
		ctype5[99] = 2140983563;
		ctype5[100] = 2140918541;
		ctype5[101] = 2141508879;
		ctype5[102] = 2141771023;
		ctype5[103] = 2142033680;
		ctype5[104] = 2142034193;
		ctype5[105] = 2142558994;
		ctype5[106] = 2142690066;
		ctype5[107] = 2143018259;
		ctype5[108] = 2143149845;
		ctype5[109] = 2143280917;
		ctype5[110] = 2143674646;
		ctype5[111] = 2143937297;
		ctype5[112] = 2144199448;
		ctype5[113] = 2144396563;
		ctype5[114] = 2144659219;
		ctype5[115] = 2144986899;
		ctype5[116] = 2145249557;
		ctype5[117] = 2145381143;
		ctype5[118] = 2145512215;
		ctype5[119] = 2145905946;
		ctype5[120] = 2146168599;
		ctype5[121] = 2146430743;
		ctype5[122] = 2146562327;
		ctype5[123] = 2146693399;
		ctype5[124] = 2146824217;
		ctype5[125] = 2146823193;
		ctype5[126] = 2146954782;
		ctype5[127] = 2147085849;
		ctype5[128] = 2147085083;
		ctype5[129] = 2147216155;
		ctype5[130] = 2147347227;
		ctype5[131] = 2147346203;
		ctype5[132] = 2147477282;
		ctype5[133] = -2113934810;
		ctype5[134] = -2080380631;
		ctype5[135] = -2030049234;
		ctype5[136] = -1996494287;
		ctype5[137] = -1962939850;
		ctype5[138] = -1912673995;
		ctype5[139] = -1879053251;
		ctype5[140] = -1845499071;
		ctype5[141] = -1795167163;
		ctype5[142] = -1761612471;
		ctype5[143] = -1711280818;
		ctype5[144] = -1677726382;
		ctype5[145] = -1644171178;
		ctype5[146] = -1593839781;
		ctype5[147] = -1560351143;
		ctype5[148] = -1526730398;
		ctype5[149] = -1476465055;
		ctype5[150] = -1442844309;
		ctype5[151] = -1392512401;
		ctype5[152] = -1358958478;
		ctype5[153] = -1325469838;
		ctype5[154] = -1275071876;
		ctype5[155] = -1241516672;
		ctype5[156] = -1208028797;
		ctype5[157] = -1157697145;
		ctype5[158] = -1124076148;
		ctype5[159] = -1073810800;
		ctype5[160] = -1040190316;
		ctype5[161] = -1006701161;
		ctype5[162] = -956369508;
		ctype5[163] = -922748769;
		ctype5[164] = -889194588;
		ctype5[165] = -838862936;
		ctype5[166] = -805308756;
		ctype5[167] = -771754063;
		ctype5[168] = -721487948;
		ctype5[169] = -687867463;
		ctype5[170] = -637601093;
		ctype5[171] = -603981376;
		ctype5[172] = -570426940;
		ctype5[173] = -520094520;
		ctype5[174] = -486606132;
		ctype5[175] = -452986160;
		ctype5[176] = -402720299;
		ctype5[177] = -369099302;
		ctype5[178] = -318833699;
		ctype5[179] = -285213471;
		ctype5[180] = -251658779;
		ctype5[181] = -201392919;
		ctype5[182] = -167772179;
		ctype5[183] = -134217999;
		ctype5[184] = -83886346;
		ctype5[185] = -50331910;
		ctype5[186] = -1;
		ctype5[187] = -33554440;
		ctype5[188] = -67109391;
		ctype5[189] = -100664343;
		ctype5[190] = -134219037;
		ctype5[191] = -167774500;
		ctype5[192] = -201394731;
		ctype5[193] = -234949425;
		ctype5[194] = -268437816;
		ctype5[195] = -285215294;
		ctype5[196] = -318836037;
		ctype5[197] = -352390988;
		ctype5[198] = -385880403;
		ctype5[199] = -419500634;
		ctype5[200] = -452989791;
		ctype5[201] = -486610535;
		ctype5[202] = -520099437;
		ctype5[203] = -536942452;
		ctype5[204] = -570431354;
		ctype5[205] = -603986561;
		ctype5[206] = -637607565;
		ctype5[207] = -671162003;
		ctype5[208] = -704651158;
		ctype5[209] = -738205341;
		ctype5[210] = -771760290;
		ctype5[211] = -805314730;
		ctype5[212] = -822159030;
		ctype5[213] = -855647416;
		ctype5[214] = -889201853;
		ctype5[215] = -922757060;
		ctype5[216] = -956378064;
		ctype5[217] = -989866705;
		ctype5[218] = -1023421401;
		ctype5[219] = -1056975840;
		ctype5[220] = -1073819370;
		ctype5[221] = -1158164716;
		ctype5[222] = -1225535468;
		ctype5[223] = -1292708846;
		ctype5[224] = -1376724973;
		ctype5[225] = -1443964398;
		ctype5[226] = -1511204079;
		ctype5[227] = -1578311152;
		ctype5[228] = -1662393073;
		ctype5[229] = -1729632499;
		ctype5[230] = -1797134573;
		ctype5[231] = -1864834035;
		ctype5[232] = -1949048048;
		ctype5[233] = -2016550641;
		ctype5[234] = -2084052981;
		ctype5[235] = 2143346446;
		ctype5[236] = 2058935052;
		ctype5[237] = 1991367176;
		ctype5[238] = 1923799302;
		ctype5[239] = 1839519495;
		ctype5[240] = 1771951370;
		ctype5[241] = 1704514565;
		ctype5[242] = 1636749827;
		ctype5[243] = 1552535555;
		ctype5[244] = 1484967428;
		ctype5[245] = 1417465345;
		ctype5[246] = 1350093828;
		ctype5[247] = 1265420546;
		ctype5[248] = 1198049536;
		ctype5[249] = 1130415616;
		ctype5[250] = 1062913536;
		ctype5[251] = 843685376;
		ctype5[252] = 624325888;
		ctype5[253] = 421545728;
		// Last entry assigned for the fifth palette.
		ctype5[254] = 201528576;
	}

	static {
		// Sixth palette, reached only through drawAt with typeid 6. Its layout matches the other
		// tables, so swapping one table for another changes colors without any other code change.
		ctype6[1] = 0x1000000;
		ctype6[2] = 0x3000000;
		ctype6[3] = 0x5000000;
		ctype6[4] = 0x7000000;
		ctype6[5] = 0x9000000;
		ctype6[6] = 0xb000000;
		ctype6[7] = 0xd000000;
		ctype6[8] = 252444689;
		ctype6[9] = 285868047;
		ctype6[10] = 319422477;
		ctype6[11] = 353435672;
		ctype6[12] = 386859030;
		ctype6[13] = 420937759;
		ctype6[14] = 454230044;
		ctype6[15] = 488177699;
		ctype6[16] = 521994281;
		ctype6[17] = 555417639;
		ctype6[18] = 589234220;
		ctype6[19] = 622985264;
		ctype6[20] = 656408622;
		ctype6[21] = 690225202;
		ctype6[22] = 723845173;
		ctype6[23] = 757596217;
		ctype6[24] = 791281724;
		ctype6[25] = 824967230;
		ctype6[26] = 858652737;
		ctype6[27] = 892338243;
		ctype6[28] = 925892677;
		ctype6[29] = 959643720;
		ctype6[30] = 993263689;
		ctype6[31] = 1026818123;
		ctype6[32] = 1060634705;
		ctype6[33] = 1094254674;
		ctype6[34] = 1127940180;
		ctype6[35] = 1161691225;
		ctype6[36] = 1195311194;
		ctype6[37] = 1228996699;
		ctype6[38] = 1262682207;
		ctype6[39] = 1296236640;
		ctype6[40] = 1329922148;
		ctype6[41] = 1363607653;
		ctype6[42] = 1397358696;
		ctype6[43] = 1431044204;
		ctype6[44] = 1464729711;
		ctype6[45] = 1498284144;
		ctype6[46] = 1532035187;
		ctype6[47] = 1565655158;
		ctype6[48] = 1599406201;
		ctype6[49] = 1633091707;
		ctype6[50] = 1666711678;
		ctype6[51] = 1700397185;
		ctype6[52] = 1734082691;
		ctype6[53] = 1767768197;
		ctype6[54] = 1801453704;
		ctype6[55] = 1835073674;
		ctype6[56] = 1868759180;
		ctype6[57] = 1902444688;
		ctype6[58] = 1936130194;
		ctype6[59] = 1969750164;
		ctype6[60] = 2003370134;
		ctype6[61] = 2037121178;
		ctype6[62] = 2070741147;
		ctype6[63] = 2104426655;
		ctype6[64] = 2138243235;
		ctype6[65] = 2138374307;
		ctype6[66] = 2138636453;
		ctype6[67] = 2139029671;
		ctype6[68] = 2139160743;
		ctype6[69] = 2139488425;
		ctype6[70] = 2139816107;
		ctype6[71] = 2140078251;
		ctype6[72] = 2140143789;
		ctype6[73] = 2140471471;
		ctype6[74] = 2140668079;
		ctype6[75] = 2141126833;
		ctype6[76] = 2141323443;
		ctype6[77] = 2141651123;
		ctype6[78] = 2141913269;
		ctype6[79] = 2142240951;
		ctype6[80] = 2142438071;
		ctype6[81] = 2142765753;
		ctype6[82] = 2142896827;
		ctype6[83] = 2142962358;
		ctype6[84] = 2143093940;
		ctype6[85] = 2143226293;
		ctype6[86] = 2143356085;
		ctype6[87] = 2143356081;
		ctype6[88] = 2143487664;
		ctype6[89] = 2143618734;
		ctype6[90] = 2143618730;
		ctype6[91] = 2143750059;
		ctype6[92] = 2143882157;
		ctype6[93] = 2143882152;
		ctype6[94] = 2144012453;
		ctype6[95] = 2144143525;
		ctype6[96] = 2144144039;
		ctype6[97] = 2144275873;
		ctype6[98] = 2144406176;
		ctype6[99] = 2144406172;
		ctype6[100] = 2144537761;
		ctype6[101] = 2144669597;
		ctype6[102] = 2144669592;
		ctype6[103] = 2144800920;
		ctype6[104] = 2144932251;
		ctype6[105] = 2145063575;
		ctype6[106] = 2145063573;
		ctype6[107] = 2145194899;
		ctype6[108] = 2145326485;
		ctype6[109] = 2145326483;
		ctype6[110] = 2145457809;
		ctype6[111] = 2145587341;
		ctype6[112] = 2145589389;
		ctype6[113] = 2145718922;
		ctype6[114] = 2145850249;
		ctype6[115] = 2145850244;
		ctype6[116] = 2145981828;
		ctype6[117] = 2146113414;
		ctype6[118] = 2146113412;
		ctype6[119] = 2146245251;
		ctype6[120] = 2146375296;
		ctype6[121] = 2146375291;
		ctype6[122] = 2146506364;
		ctype6[123] = 2146637435;
		ctype6[124] = 2146769019;
		ctype6[125] = 2146769015;
		ctype6[126] = 2146901627;
		ctype6[127] = 2147031159;
		ctype6[128] = 2147031669;
		ctype6[129] = 2147162740;
		ctype6[130] = 2147293811;
		ctype6[131] = 2147293807;
		ctype6[132] = 2147426930;
		ctype6[133] = -2113984905;
		ctype6[134] = -2080429705;
		ctype6[135] = -2030096775;
		ctype6[136] = -1996541571;
		ctype6[137] = -1962985857;
		ctype6[138] = -1912720258;
		ctype6[139] = -1879097979;
		ctype6[140] = -1845542522;
		ctype6[141] = -1795209847;
		ctype6[142] = -1761654388;
		ctype6[143] = -1711321457;
		ctype6[144] = -1677765999;
		ctype6[145] = -1644210538;
		ctype6[146] = -1593877608;
		ctype6[147] = -1560389482;
		ctype6[148] = -1526766946;
		ctype6[149] = -1476501350;
		ctype6[150] = -1442878557;
		ctype6[151] = -1392545882;
		ctype6[152] = -1358990683;
		ctype6[153] = -1325502044;
		ctype6[154] = -1275102035;
		ctype6[155] = -1241546574;
		ctype6[156] = -1208056912;
		ctype6[157] = -1157724238;
		ctype6[158] = -1124102984;
		ctype6[159] = -1073835848;
		ctype6[160] = -1040214853;
		ctype6[161] = -1006725185;
		ctype6[162] = -956392255;
		ctype6[163] = -922771515;
		ctype6[164] = -889215801;
		ctype6[165] = -838883127;
		ctype6[166] = -805327670;
		ctype6[167] = -771771954;
		ctype6[168] = -721505072;
		ctype6[169] = -687883820;
		ctype6[170] = -637617193;
		ctype6[171] = -603995944;
		ctype6[172] = -570440486;
		ctype6[173] = -520107809;
		ctype6[174] = -486617888;
		ctype6[175] = -452996895;
		ctype6[176] = -402729500;
		ctype6[177] = -369108246;
		ctype6[178] = -318841366;
		ctype6[179] = -285220372;
		ctype6[180] = -251664912;
		ctype6[181] = -201397775;
		ctype6[182] = -167776778;
		ctype6[183] = -134221321;
		ctype6[184] = -83888390;
		ctype6[185] = -50332932;
		ctype6[186] = -1;
		ctype6[187] = -33556228;
		ctype6[188] = -67112458;
		ctype6[189] = -100668944;
		ctype6[190] = -134224916;
		ctype6[191] = -167781148;
		ctype6[192] = -201402912;
		ctype6[193] = -234958885;
		ctype6[194] = -268449575;
		ctype6[195] = -285228331;
		ctype6[196] = -318850097;
		ctype6[197] = -352406327;
		ctype6[198] = -385897021;
		ctype6[199] = -419518785;
		ctype6[200] = -453008966;
		ctype6[201] = -486630988;
		ctype6[202] = -520121424;
		ctype6[203] = -536965972;
		ctype6[204] = -570456408;
		ctype6[205] = -604012639;
		ctype6[206] = -637635945;
		ctype6[207] = -671191917;
		ctype6[208] = -704681327;
		ctype6[209] = -738237554;
		ctype6[210] = -771793270;
		ctype6[211] = -805349755;
		ctype6[212] = -822195847;
		ctype6[213] = -855684998;
		ctype6[214] = -889240713;
		ctype6[215] = -922796944;
		ctype6[216] = -956420250;
		ctype6[217] = -989909145;
		ctype6[218] = -1023465631;
		ctype6[219] = -1057021858;
		ctype6[220] = -1073867435;
		ctype6[221] = -1158212778;
		ctype6[222] = -1225583527;
		ctype6[223] = -1292758435;
		ctype6[224] = -1376775582;
		ctype6[225] = -1444015772;
		ctype6[226] = -1511255962;
		ctype6[227] = -1578365075;
		ctype6[228] = -1662448015;
		ctype6[229] = -1729688461;
		ctype6[230] = -1796795524;
		ctype6[231] = -1864102787;
		ctype6[232] = -1948053374;
		ctype6[233] = -2015293563;
		ctype6[234] = -2082469241;
		ctype6[235] = 2145324686;
		ctype6[236] = 2061175952;
		ctype6[237] = 1994000275;
		ctype6[238] = 1926825367;
		ctype6[239] = 1842808475;
		ctype6[240] = 1775569569;
		ctype6[241] = 1708393634;
		ctype6[242] = 1641153192;
		ctype6[243] = 1557136041;
		ctype6[244] = 1489896366;
		ctype6[245] = 1422786739;
		ctype6[246] = 1355547829;
		ctype6[247] = 1271464380;
		ctype6[248] = 1204355263;
		ctype6[249] = 1137049795;
		ctype6[250] = 1069744326;
		ctype6[251] = 849150110;
		ctype6[252] = 628424821;
		ctype6[253] = 424017991;
		// Last entry assigned for the sixth palette.
		ctype6[254] = 202244117;
	}

	static {
		// Seventh and last palette, reached only through drawAt with typeid 7. A typeid above 7
		// has no table and reuses the previous buffer contents, as described in recolor.
		ctype7[1] = 0x1000000;
		ctype7[2] = 0x3000000;
		ctype7[3] = 0x5000000;
		ctype7[4] = 0x7000000;
		ctype7[5] = 0x9000000;
		ctype7[6] = 0xb000000;
		ctype7[7] = 0xd000000;
		ctype7[8] = 252774656;
		ctype7[9] = 286198016;
		ctype7[10] = 319620608;
		ctype7[11] = 353897728;
		ctype7[12] = 387321088;
		ctype7[13] = 421466112;
		ctype7[14] = 454823936;
		ctype7[15] = 488837888;
		ctype7[16] = 522786304;
		ctype7[17] = 556209664;
		ctype7[18] = 590092288;
		ctype7[19] = 623909376;
		ctype7[20] = 657332736;
		ctype7[21] = 691149568;
		ctype7[22] = 724901120;
		ctype7[23] = 758718208;
		ctype7[24] = 792469760;
		ctype7[25] = 826155264;
		ctype7[26] = 859906816;
		ctype7[27] = 893592576;
		ctype7[28] = 927278592;
		ctype7[29] = 961029888;
		ctype7[30] = 994649856;
		ctype7[31] = 1028336128;
		ctype7[32] = 1062284544;
		ctype7[33] = 1095904768;
		ctype7[34] = 1129590272;
		ctype7[35] = 1163473152;
		ctype7[36] = 1197093376;
		ctype7[37] = 1230713088;
		ctype7[38] = 1264530432;
		ctype7[39] = 1298150656;
		ctype7[40] = 1331968000;
		ctype7[41] = 1365587712;
		ctype7[42] = 1399339008;
		ctype7[43] = 1433156352;
		ctype7[44] = 1466907904;
		ctype7[45] = 1500528128;
		ctype7[46] = 1534279424;
		ctype7[47] = 1568031232;
		ctype7[48] = 1601782272;
		ctype7[49] = 1635468032;
		ctype7[50] = 1669219584;
		ctype7[51] = 1702971136;
		ctype7[52] = 1736656896;
		ctype7[53] = 1770342400;
		ctype7[54] = 1804093952;
		ctype7[55] = 1837779968;
		ctype7[56] = 1871465472;
		ctype7[57] = 1905282816;
		ctype7[58] = 1938968320;
		ctype7[59] = 1972654336;
		ctype7[60] = 2006340352;
		ctype7[61] = 2040157184;
		ctype7[62] = 2073777408;
		ctype7[63] = 2107594752;
		ctype7[64] = 2141411584;
		ctype7[65] = 2141411072;
		ctype7[66] = 2141541632;
		ctype7[67] = 2141671936;
		ctype7[68] = 2141671424;
		ctype7[69] = 2141801728;
		ctype7[70] = 2141932288;
		ctype7[71] = 2141931264;
		ctype7[72] = 2142062592;
		ctype7[73] = 2142193152;
		ctype7[74] = 2142192384;
		ctype7[75] = 2142322176;
		ctype7[76] = 2142452992;
		ctype7[77] = 2142451712;
		ctype7[78] = 2142582528;
		ctype7[79] = 2142713088;
		ctype7[80] = 2142712577;
		ctype7[81] = 2142842881;
		ctype7[82] = 2142974209;
		ctype7[83] = 2142972673;
		ctype7[84] = 2143103235;
		ctype7[85] = 2143235337;
		ctype7[86] = 2143364867;
		ctype7[87] = 2143363843;
		ctype7[88] = 2143494661;
		ctype7[89] = 2143624709;
		ctype7[90] = 2143623685;
		ctype7[91] = 2143755015;
		ctype7[92] = 2143886859;
		ctype7[93] = 2143885835;
		ctype7[94] = 2144015111;
		ctype7[95] = 2144145415;
		ctype7[96] = 2144146441;
		ctype7[97] = 2144276493;
		ctype7[98] = 2144406025;
		ctype7[99] = 2144405773;
		ctype7[100] = 2144537356;
		ctype7[101] = 2144669461;
		ctype7[102] = 2144669466;
		ctype7[103] = 2144800797;
		ctype7[104] = 2144932125;
		ctype7[105] = 2145063460;
		ctype7[106] = 2145063461;
		ctype7[107] = 2145194795;
		ctype7[108] = 2145326380;
		ctype7[109] = 2145326383;
		ctype7[110] = 2145457716;
		ctype7[111] = 2145587249;
		ctype7[112] = 2145589307;
		ctype7[113] = 2145718584;
		ctype7[114] = 2145850172;
		ctype7[115] = 2145850177;
		ctype7[116] = 2145981765;
		ctype7[117] = 2146113351;
		ctype7[118] = 2146113353;
		ctype7[119] = 2146245199;
		ctype7[120] = 2146374990;
		ctype7[121] = 2146374996;
		ctype7[122] = 2146506068;
		ctype7[123] = 2146637142;
		ctype7[124] = 2146768987;
		ctype7[125] = 2146768991;
		ctype7[126] = 2146901603;
		ctype7[127] = 2147030881;
		ctype7[128] = 2147031398;
		ctype7[129] = 2147162473;
		ctype7[130] = 2147293547;
		ctype7[131] = 2147293552;
		ctype7[132] = 2147426936;
		ctype7[133] = -2113984904;
		ctype7[134] = -2080429700;
		ctype7[135] = -2030096768;
		ctype7[136] = -1996541568;
		ctype7[137] = -1962985852;
		ctype7[138] = -1912720511;
		ctype7[139] = -1879097977;
		ctype7[140] = -1845542517;
		ctype7[141] = -1795209843;
		ctype7[142] = -1761654385;
		ctype7[143] = -1711321454;
		ctype7[144] = -1677765995;
		ctype7[145] = -1644210539;
		ctype7[146] = -1593877607;
		ctype7[147] = -1560389738;
		ctype7[148] = -1526766948;
		ctype7[149] = -1476501604;
		ctype7[150] = -1442878558;
		ctype7[151] = -1392545884;
		ctype7[152] = -1358990679;
		ctype7[153] = -1325502296;
		ctype7[154] = -1275102034;
		ctype7[155] = -1241546578;
		ctype7[156] = -1208056909;
		ctype7[157] = -1157724234;
		ctype7[158] = -1124102985;
		ctype7[159] = -1073835845;
		ctype7[160] = -1040214850;
		ctype7[161] = -1006725187;
		ctype7[162] = -956392255;
		ctype7[163] = -922771519;
		ctype7[164] = -889215802;
		ctype7[165] = -838883127;
		ctype7[166] = -805327667;
		ctype7[167] = -771771953;
		ctype7[168] = -721505072;
		ctype7[169] = -687883821;
		ctype7[170] = -637617198;
		ctype7[171] = -603995944;
		ctype7[172] = -570440485;
		ctype7[173] = -520107813;
		ctype7[174] = -486617890;
		ctype7[175] = -452996893;
		ctype7[176] = -402729499;
		ctype7[177] = -369108250;
		ctype7[178] = -318841367;
		ctype7[179] = -285220371;
		ctype7[180] = -251664914;
		ctype7[181] = -201397775;
		ctype7[182] = -167776782;
		ctype7[183] = -134221322;
		ctype7[184] = -83888391;
		ctype7[185] = -50332932;
		ctype7[186] = -1;
		ctype7[187] = -33556230;
		ctype7[188] = -67112457;
		ctype7[189] = -100668941;
		ctype7[190] = -134224913;
		ctype7[191] = -167781137;
		ctype7[192] = -201402903;
		ctype7[193] = -234958873;
		ctype7[194] = -268449567;
		ctype7[195] = -285228323;
		ctype7[196] = -318850086;
		ctype7[197] = -352406313;
		ctype7[198] = -385897003;
		ctype7[199] = -419518769;
		ctype7[200] = -453008945;
		ctype7[201] = -486630966;
		ctype7[202] = -520121401;
		ctype7[203] = -536965950;
		ctype7[204] = -570456385;
		ctype7[205] = -604012611;
		ctype7[206] = -637636170;
		ctype7[207] = -671192142;
		ctype7[208] = -704681293;
		ctype7[209] = -738237523;
		ctype7[210] = -771793237;
		ctype7[211] = -805349722;
		ctype7[212] = -822196063;
		ctype7[213] = -855684960;
		ctype7[214] = -889240676;
		ctype7[215] = -922796901;
		ctype7[216] = -956420461;
		ctype7[217] = -989909101;
		ctype7[218] = -1023465585;
		ctype7[219] = -1057021814;
		ctype7[220] = -1073867644;
		ctype7[221] = -1158212997;
		ctype7[222] = -1225583497;
		ctype7[223] = -1292758417;
		ctype7[224] = -1376775832;
		ctype7[225] = -1444016029;
		ctype7[226] = -1511256225;
		ctype7[227] = -1578365353;
		ctype7[228] = -1662448305;
		ctype7[229] = -1729688759;
		ctype7[230] = -1796795575;
		ctype7[231] = -1864103108;
		ctype7[232] = -1948053444;
		ctype7[233] = -2015293642;
		ctype7[234] = -2082469587;
		ctype7[235] = 2145324586;
		ctype7[236] = 2061175844;
		ctype7[237] = 1993999897;
		ctype7[238] = 1926824977;
		ctype7[239] = 1842808078;
		ctype7[240] = 1775569419;
		ctype7[241] = 1708393731;
		ctype7[242] = 1641155585;
		ctype7[243] = 1557138945;
		ctype7[244] = 1489900802;
		ctype7[245] = 1422792960;
		ctype7[246] = 1355554564;
		ctype7[247] = 1271473408;
		ctype7[248] = 1204365568;
		ctype7[249] = 1137061376;
		ctype7[250] = 1069954048;
		ctype7[251] = 849225728;
		ctype7[252] = 628432128;
		ctype7[253] = 424088320;
		// Editing any palette entry changes only colors. The tables are read only by recolor,
		// never by fill or burn, so the simulation itself is unaffected.
		ctype7[254] = 202705920;
	}

}
