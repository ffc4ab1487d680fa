/*
 * Names the sendable remote keys; from matches a name exactly and returns null otherwise.
 */
package nl.cyneno.samsungtvcontrol;

import java.util.Arrays;

public enum Keycode {
    KEY_POWEROFF, KEY_VOLUP, KEY_VOLDOWN, KEY_MUTE, KEY_CHUP, KEY_CHDOWN;

    public static Keycode from(String name) {
        return Arrays.stream(values()).filter(key -> key.name().equals(name)).findFirst().orElse(null);
    }
}
