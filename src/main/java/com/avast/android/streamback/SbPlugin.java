package com.avast.android.streamback;

/**
 * StreamBack server plugins that take the uploads.
 */
public enum SbPlugin {
    ANDROIDBADNEWS(1),
    AGGREGATION(2);

    private final int id;

    SbPlugin(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }
}
