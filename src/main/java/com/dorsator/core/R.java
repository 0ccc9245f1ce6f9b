package com.dorsator.core;

public final class R {
    private R() {}

    public static final class string {
        private string() {}

        public static int rhythm_extremely_fast = 2131820809;

        public static int rhythm_fast = 2131820810;

        public static int rhythm_medium = 2131820811;

        public static int rhythm_moderately_fast = 2131820812;

        public static int rhythm_moderately_slow = 2131820813;

        public static int rhythm_slow = 2131820814;

        public static int rhythm_very_fast = 2131820815;

        public static int rhythm_very_slow = 2131820816;

        public static int beat_intensity_medium = 2131820616;

        public static int beat_intensity_soft = 2131820617;

        public static int beat_intensity_strong = 2131820618;

        public static int beat_intensity_very_soft = 2131820619;

        public static int beat_intensity_very_strong = 2131820620;
    }
}
