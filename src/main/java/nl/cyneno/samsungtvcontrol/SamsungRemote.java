/*
 * Talks to a TV over TCP port 55000 using length-prefixed fields: authenticate sends this host's
 * address and a device name, then keycode sends Base64-encoded key names.
 */
package nl.cyneno.samsungtvcontrol;

import java.io.IOException;
import java.io.InputStream;
import java.net.Socket;
import java.util.Base64;

public class SamsungRemote implements AutoCloseable {
    private final Socket socket;

    public SamsungRemote(String ip) throws IOException {
        socket = new Socket(ip, 55000);
    }

    /**
     * Prefixes text with its length as two little-endian chars, e.g. a 3-char text becomes chars
     * 3, 0, then the text.
     */
    private static String field(String text) {
        return "" + (char)(text.length() & 255) + (char)(text.length() >> 8) + text;
    }

    private static String base64(String text) {
        return field(Base64.getEncoder().encodeToString(text.getBytes()));
    }

    private void send(String payload) throws IOException {
        socket.getOutputStream().write(("\0" + field("iphone.iapp.samsung") + field(payload)).getBytes("ISO-8859-1"));
    }

    public TVReply authenticate(String deviceName) throws IOException {
        String name = base64(deviceName);
        send("d\0" + base64(socket.getLocalAddress().getHostAddress()) + name + name);
        InputStream in = socket.getInputStream();
        byte[] payload;
        // Each reply is one byte, a skipped length-prefixed field, then a length-prefixed payload;
        // payloads starting with 0x0a are skipped.
        do {
            in.read();
            in.skipNBytes(in.read() | in.read() << 8);
            payload = in.readNBytes(in.read() | in.read() << 8);
        }
        while(payload[0] == 0x0a);
        return payload[0] != 0x64 ? TVReply.TIMEOUT : payload[2] == 1 ? TVReply.ALLOWED : TVReply.DENIED;
    }

    public void keycode(Keycode key) throws IOException {
        send("\0\0\0" + base64(key.name()));
    }

    public void close() throws IOException {
        socket.close();
    }
}
