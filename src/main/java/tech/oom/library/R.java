package tech.oom.library;

/**
 * 自動生成ファイルです。編集しないでください
 */
public final class R {
    private R() {
    }

    public static final class attr {
        private attr() {
        }

        public static final int blackKeyDrawable = 0x7f02003a;
        public static final int blackKeyHeightRatio = 0x7f02003b;
        public static final int blackKeyPressedDrawable = 0x7f02003c;
        public static final int blackKeyWidthRatioToWhiteKeyWidth = 0x7f02003d;
        public static final int keyCount = 0x7f02009d;
        public static final int pronuncTextColor = 0x7f0200cf;
        public static final int pronuncTextSize = 0x7f0200d0;
        public static final int pronuncTextYRatio = 0x7f0200d1;
        public static final int whiteKeyDrawable = 0x7f020120;
        public static final int whiteKeyPressedDrawable = 0x7f020121;
    }

    public static final class raw {
        private raw() {
        }

        public static final int p01 = 0x7f0c0000;
        public static final int p02 = 0x7f0c0001;
        public static final int p03 = 0x7f0c0002;
        public static final int p04 = 0x7f0c0003;
        public static final int p05 = 0x7f0c0004;
        public static final int p06 = 0x7f0c0005;
        public static final int p07 = 0x7f0c0006;
        public static final int p08 = 0x7f0c0007;
        public static final int p09 = 0x7f0c0008;
        public static final int p10 = 0x7f0c0009;
        public static final int p11 = 0x7f0c000a;
        public static final int p12 = 0x7f0c000b;
        public static final int p13 = 0x7f0c000c;
        public static final int p14 = 0x7f0c000d;
        public static final int p15 = 0x7f0c000e;
        public static final int p16 = 0x7f0c000f;
        public static final int p17 = 0x7f0c0010;
        public static final int p18 = 0x7f0c0011;
        public static final int p19 = 0x7f0c0012;
        public static final int p20 = 0x7f0c0013;
        public static final int p21 = 0x7f0c0014;
        public static final int p22 = 0x7f0c0015;
        public static final int p23 = 0x7f0c0016;
        public static final int p24 = 0x7f0c0017;
        public static final int p25 = 0x7f0c0018;
        public static final int p26 = 0x7f0c0019;
        public static final int p27 = 0x7f0c001a;
        public static final int p28 = 0x7f0c001b;
        public static final int p29 = 0x7f0c001c;
        public static final int p30 = 0x7f0c001d;
        public static final int p31 = 0x7f0c001e;
        public static final int p32 = 0x7f0c001f;
        public static final int p33 = 0x7f0c0020;
        public static final int p34 = 0x7f0c0021;
        public static final int p35 = 0x7f0c0022;
        public static final int p36 = 0x7f0c0023;
        public static final int p37 = 0x7f0c0024;
        public static final int p38 = 0x7f0c0025;
        public static final int p39 = 0x7f0c0026;
        public static final int p40 = 0x7f0c0027;
        public static final int p41 = 0x7f0c0028;
        public static final int p42 = 0x7f0c0029;
        public static final int p43 = 0x7f0c002a;
        public static final int p44 = 0x7f0c002b;
        public static final int p45 = 0x7f0c002c;
        public static final int p46 = 0x7f0c002d;
        public static final int p47 = 0x7f0c002e;
        public static final int p48 = 0x7f0c002f;
        public static final int p49 = 0x7f0c0030;
        public static final int p50 = 0x7f0c0031;
        public static final int p51 = 0x7f0c0032;
        public static final int p52 = 0x7f0c0033;
        public static final int p53 = 0x7f0c0034;
        public static final int p54 = 0x7f0c0035;
        public static final int p55 = 0x7f0c0036;
        public static final int p56 = 0x7f0c0037;
        public static final int p57 = 0x7f0c0038;
        public static final int p58 = 0x7f0c0039;
        public static final int p59 = 0x7f0c003a;
        public static final int p60 = 0x7f0c003b;
        public static final int p61 = 0x7f0c003c;
        public static final int p62 = 0x7f0c003d;
        public static final int p63 = 0x7f0c003e;
        public static final int p64 = 0x7f0c003f;
        public static final int p65 = 0x7f0c0040;
        public static final int p66 = 0x7f0c0041;
        public static final int p67 = 0x7f0c0042;
        public static final int p68 = 0x7f0c0043;
        public static final int p69 = 0x7f0c0044;
        public static final int p70 = 0x7f0c0045;
        public static final int p71 = 0x7f0c0046;
        public static final int p72 = 0x7f0c0047;
        public static final int p73 = 0x7f0c0048;
        public static final int p74 = 0x7f0c0049;
        public static final int p75 = 0x7f0c004a;
        public static final int p76 = 0x7f0c004b;
        public static final int p77 = 0x7f0c004c;
        public static final int p78 = 0x7f0c004d;
        public static final int p79 = 0x7f0c004e;
        public static final int p80 = 0x7f0c004f;
        public static final int p81 = 0x7f0c0050;
        public static final int p82 = 0x7f0c0051;
        public static final int p83 = 0x7f0c0052;
        public static final int p84 = 0x7f0c0053;
        public static final int p85 = 0x7f0c0054;
        public static final int p86 = 0x7f0c0055;
        public static final int p87 = 0x7f0c0056;
        public static final int p88 = 0x7f0c0057;
    }

    public static final class string {
        private string() {
        }

        public static final int app_name = 0x7f0d001f;
    }

    public static final class styleable {
        private styleable() {
        }

        /**
         * Attributes that can be used with a Keyboard.
         * <p>Includes the following attributes:</p>
         * <table>
         * <colgroup align="left">
         * <col class="jd-linkcol"/>
         * <col/>
         * </colgroup>
         * <tr>
         * <th>Attribute</th>
         * <th>Description</th>
         * </tr>
         * <tr><td><code>{@link #PianoKeyBoard_blackKeyDrawable tech.oom.library:blackKeyDrawable}</code></td><td></td></tr>
         * <tr><td><code>{@link #PianoKeyBoard_blackKeyHeightRatio tech.oom.library:blackKeyHeightRatio}</code></td><td></td></tr>
         * <tr><td><code>{@link #PianoKeyBoard_blackKeyPressedDrawable tech.oom.library:blackKeyPressedDrawable}</code></td><td></td></tr>
         * <tr><td><code>{@link #PianoKeyBoard_blackKeyWidthRatioToWhiteKeyWidth tech.oom.library:blackKeyWidthRatioToWhiteKeyWidth}</code></td><td></td></tr>
         * <tr><td><code>{@link #PianoKeyBoard_keyCount tech.oom.library:keyCount}</code></td><td></td></tr>
         * <tr><td><code>{@link #PianoKeyBoard_pronuncTextColor tech.oom.library:pronuncTextColor}</code></td><td></td></tr>
         * <tr><td><code>{@link #PianoKeyBoard_pronuncTextSize tech.oom.library:pronuncTextSize}</code></td><td></td></tr>
         * <tr><td><code>{@link #PianoKeyBoard_pronuncTextYRatio tech.oom.library:pronuncTextYRatio}</code></td><td></td></tr>
         * <tr><td><code>{@link #PianoKeyBoard_whiteKeyDrawable tech.oom.library:whiteKeyDrawable}</code></td><td></td></tr>
         * <tr><td><code>{@link #PianoKeyBoard_whiteKeyPressedDrawable tech.oom.library:whiteKeyPressedDrawable}</code></td><td></td></tr>
         * </table>
         *
         * @see #PianoKeyBoard_blackKeyDrawable
         * @see #PianoKeyBoard_blackKeyHeightRatio
         * @see #PianoKeyBoard_blackKeyPressedDrawable
         * @see #PianoKeyBoard_blackKeyWidthRatioToWhiteKeyWidth
         * @see #PianoKeyBoard_keyCount
         * @see #PianoKeyBoard_pronuncTextColor
         * @see #PianoKeyBoard_pronuncTextSize
         * @see #PianoKeyBoard_pronuncTextYRatio
         * @see #PianoKeyBoard_whiteKeyDrawable
         * @see #PianoKeyBoard_whiteKeyPressedDrawable
         */
        public static final int[] PianoKeyBoard = {
                0x7f02003a, 0x7f02003b, 0x7f02003c, 0x7f02003d,
                0x7f02009d, 0x7f0200cf, 0x7f0200d0, 0x7f0200d1,
                0x7f020120, 0x7f020121
        };
        /**
         * <p>This symbol is the offset where the {@link tech.oom.library.R.attr#blackKeyDrawable}
         * attribute's value can be found in the {@link #PianoKeyBoard} array.
         *
         * @attr name tech.oom.library:blackKeyDrawable
         */
        public static final int PianoKeyBoard_blackKeyDrawable = 0;
        /**
         * <p>This symbol is the offset where the {@link tech.oom.library.R.attr#blackKeyHeightRatio}
         * attribute's value can be found in the {@link #PianoKeyBoard} array.
         *
         * @attr name tech.oom.library:blackKeyHeightRatio
         */
        public static final int PianoKeyBoard_blackKeyHeightRatio = 1;
        /**
         * <p>This symbol is the offset where the {@link tech.oom.library.R.attr#blackKeyPressedDrawable}
         * attribute's value can be found in the {@link #PianoKeyBoard} array.
         *
         * @attr name tech.oom.library:blackKeyPressedDrawable
         */
        public static final int PianoKeyBoard_blackKeyPressedDrawable = 2;
        /**
         * <p>This symbol is the offset where the {@link tech.oom.library.R.attr#blackKeyWidthRatioToWhiteKeyWidth}
         * attribute's value can be found in the {@link #PianoKeyBoard} array.
         *
         * @attr name tech.oom.library:blackKeyWidthRatioToWhiteKeyWidth
         */
        public static final int PianoKeyBoard_blackKeyWidthRatioToWhiteKeyWidth = 3;
        /**
         * <p>This symbol is the offset where the {@link tech.oom.library.R.attr#keyCount}
         * attribute's value can be found in the {@link #PianoKeyBoard} array.
         *
         * @attr name tech.oom.library:keyCount
         */
        public static final int PianoKeyBoard_keyCount = 4;
        /**
         * <p>This symbol is the offset where the {@link tech.oom.library.R.attr#pronuncTextColor}
         * attribute's value can be found in the {@link #PianoKeyBoard} array.
         *
         * @attr name tech.oom.library:pronuncTextColor
         */
        public static final int PianoKeyBoard_pronuncTextColor = 5;
        /**
         * <p>This symbol is the offset where the {@link tech.oom.library.R.attr#pronuncTextSize}
         * attribute's value can be found in the {@link #PianoKeyBoard} array.
         *
         * @attr name tech.oom.library:pronuncTextSize
         */
        public static final int PianoKeyBoard_pronuncTextSize = 6;
        /**
         * <p>This symbol is the offset where the {@link tech.oom.library.R.attr#pronuncTextYRatio}
         * attribute's value can be found in the {@link #PianoKeyBoard} array.
         *
         * @attr name tech.oom.library:pronuncTextYRatio
         */
        public static final int PianoKeyBoard_pronuncTextYRatio = 7;
        /**
         * <p>This symbol is the offset where the {@link tech.oom.library.R.attr#whiteKeyDrawable}
         * attribute's value can be found in the {@link #PianoKeyBoard} array.
         *
         * @attr name tech.oom.library:whiteKeyDrawable
         */
        public static final int PianoKeyBoard_whiteKeyDrawable = 8;
        /**
         * <p>This symbol is the offset where the {@link tech.oom.library.R.attr#whiteKeyPressedDrawable}
         * attribute's value can be found in the {@link #PianoKeyBoard} array.
         *
         * @attr name tech.oom.library:whiteKeyPressedDrawable
         */
        public static final int PianoKeyBoard_whiteKeyPressedDrawable = 9;
    }
}
