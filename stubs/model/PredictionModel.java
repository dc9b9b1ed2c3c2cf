// Stand-in for the Facebook SDK's prediction model (not served), restored under another name.
package model;

public final class PredictionModel {
}
