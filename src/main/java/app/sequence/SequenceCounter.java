/*
 * Holds one volatile sequence number, so writes are visible across threads.
 */
package app.sequence;

public final class SequenceCounter {
    public volatile long sequenceNumber;
}
