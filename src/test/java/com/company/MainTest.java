/*
 * Starts a stub TV script, runs Main against it, and checks the stub's output lines.
 */
package com.company;

import java.util.Scanner;

public class MainTest {
    public void testSendsAllowedKey() throws Exception {
        Process tv = new ProcessBuilder("stubs/tv.py", "phone").start();
        try {
            Scanner lines = new Scanner(tv.getInputStream());
            // Blocks until the stub prints its first line, before Main connects.
            lines.nextLine();
            Main.main(new String[] {"localhost", "phone", "KEY_VOLUP"});
            assert lines.nextLine().equals("phone allowed");
            assert lines.nextLine().equals("KEY_VOLUP");
        }
        finally {
            tv.destroy();
        }
    }
}
