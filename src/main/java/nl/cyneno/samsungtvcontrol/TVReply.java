/*
 * Possible outcomes of authentication; only ALLOWED lets Main send a keycode.
 */
package nl.cyneno.samsungtvcontrol;

public enum TVReply {
    ALLOWED,
    DENIED,
    TIMEOUT
}
