/*
 * Sends one key press to a TV from the command line: takes an address, device name and keycode
 * name, authenticates through SamsungRemote, and sends the key only on an ALLOWED reply.
 */
package com.company;

import java.io.File;
import java.io.IOException;

import nl.cyneno.samsungtvcontrol.Keycode;
import nl.cyneno.samsungtvcontrol.SamsungRemote;
import nl.cyneno.samsungtvcontrol.TVReply;

public class Main {
    private static String getExecutableName() {
        // Names the program after the last path element of the code location, such as the jar
        // file.
        return new File(Main.class.getProtectionDomain().getCodeSource().getLocation().getFile()).getName();
    }
    private static void show_usage() {
        System.out.printf("usage: %s [IP] [DEVICE NAME] [KEYCODE]\n\nKeycodes\n", getExecutableName() );
        for(Keycode key : Keycode.values()) {
            System.out.printf("\t%s\n", key.name());
        }
    }

    public static void main(String [] args) {

        String strIP = null;
        String strDevice = null;
        Keycode code = null;

        if(args.length < 3) {
            show_usage();
            return;
        }

        strIP = args[0];
        strDevice = args[1];
        code = Keycode.from(args[2]);

        if(code == null) {
            show_usage();
            System.out.println("foo");
            return;
        }

        // Try-with-resources closes the remote after sending or after an IOException, whose
        // message goes to stderr.
        try(SamsungRemote remote = new SamsungRemote(strIP)) {
            TVReply reply = remote.authenticate(strDevice);
            // DENIED or TIMEOUT replies send nothing and print nothing.
            if(reply == TVReply.ALLOWED) {
                remote.keycode(code);
            }
        }
        catch(IOException e) {
            System.err.println(e.getMessage());
        }
    }
}
