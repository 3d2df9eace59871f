package com.ixtetix.dot;

public final class R {
    private R() {

    }

    public static final class xml {
        public static int filepaths = 0x7f0f0000;
        public static int network = 0x7f0f0001;

        private xml() {

        }
    }
}
