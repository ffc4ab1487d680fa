#!/usr/bin/env -S python3 -u
# Stand-in TV: allows the names it is given, prints the keys it gets.
import base64, socket, sys

def read_field(f):
    return f.read(int.from_bytes(f.read(2), 'little'))

server = socket.create_server(('', 55000))
print('listening')
while True:
    conn, _ = server.accept()
    with conn, conn.makefile('rb') as f:
        f.read(1), read_field(f), f.read(4), read_field(f), read_field(f)
        name = base64.b64decode(read_field(f)).decode()
        allowed = name in sys.argv[1:]
        print(name, 'allowed' if allowed else 'denied')
        conn.sendall(b'\0\x13\0iphone.iapp.samsung\4\0d\0%c\0' % allowed)
        while allowed and f.read(1):
            read_field(f), f.read(5)
            print(base64.b64decode(read_field(f)).decode())
