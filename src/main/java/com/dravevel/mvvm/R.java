package com.dravevel.mvvm;

public final class R {

    private R() {
    }
}
