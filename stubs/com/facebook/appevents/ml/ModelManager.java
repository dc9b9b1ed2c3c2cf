// Stand-in for the Facebook SDK's on-device model manager (not served).
package com.facebook.appevents.ml;

import java.io.File;

import model.PredictionModel;

public final class ModelManager {
    /** Holds a downloaded model and its file until the pending runnable uses them. */
    public static final class TaskHandler {
        public PredictionModel model;
        public File file;
        public Runnable onReady;
    }
}
