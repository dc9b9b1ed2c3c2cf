// Stand-in for the Facebook SDK's on-device model manager (not served); a_2 is a shrunk name no real API has.
package com.facebook.appevents.ml;

import java.io.File;

import model.PredictionModel;

public final class ModelManager {
    /** Holds a downloaded model and its file until the pending runnable uses them. */
    public static final class a_2 {
        public PredictionModel g;
        public File f;
        public Runnable h;
    }
}
