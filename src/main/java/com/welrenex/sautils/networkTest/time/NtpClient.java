/*
 * Sends one NTP client request over UDP and turns the reply into a Java millisecond timestamp.
 * requestTime builds and sends a 48-byte packet, receives the answer into the same buffer, and
 * stores the result in ntpTime, which getNtpTime returns. readTimestamp decodes the 32-bit
 * big-endian words. Call requestTime first, and read getNtpTime only after it returns true.
 */
package com.welrenex.sautils.networkTest.time;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;

class NtpClient {
    private long ntpTime;

    static {
        NtpClient.class.getSimpleName();
    }

    public final boolean requestTime(String address) {
        DatagramSocket ntpSocket = null;
        try {
            ntpSocket = new DatagramSocket();

            // A lost reply makes receive throw after 10 seconds; the catch then returns false and
            // leaves ntpTime unchanged.
            ntpSocket.setSoTimeout(10000);
            InetAddress ntpAddress = InetAddress.getByName(address);
            byte[] ntpPacket = new byte[48];

            DatagramPacket packet = new DatagramPacket(ntpPacket, ntpPacket.length, ntpAddress, 123);
            // LI = 0, version 3, mode 3 (client)
            packet.getData()[0] = 0x1B;
            clearTransmitTimestamp(packet.getData());

            ntpSocket.send(packet);

            // The reply is read into the same 48-byte array, so it overwrites the request.
            packet = new DatagramPacket(ntpPacket, ntpPacket.length);
            ntpSocket.receive(packet);
            ntpSocket.close();

            // NTP counts seconds from 1900, Java from 1970
            long secs1970 = readTimestamp(packet.getData(), 32) - 2208988800L;
            // Scales the 32-bit fraction at offset 36 to milliseconds. For example, a fraction of
            // 0x80000000 gives 0x80000000 * 1000 / 2^32 = 500 ms, and the product fits in a long.
            long msecs = (readTimestamp(packet.getData(), 36) * 1000L) / 0x100000000L;
            ntpTime = secs1970 * 1000L + msecs;

            return true;
        } catch (Exception ex) {
            new StringBuilder("request time failed: ").append(ex);
        } finally {
            // Runs on the exception path as well; closing an already closed DatagramSocket has no
            // effect.
            if (ntpSocket != null)
                ntpSocket.close();
        }

        return false;
    }

    public final long getNtpTime() {
        return ntpTime;
    }

    private static long readTimestamp(byte[] buffer, int offset) {
        int b0 = buffer[offset];
        int b1 = buffer[offset + 1];
        int b2 = buffer[offset + 2];
        int b3 = buffer[offset + 3];

        // Java bytes are signed, so a set top bit is mapped back to 128..255. For example, byte
        // 0xFF reads as -1, and (-1 & 0x7F) + 128 = 255.
        if ((b0 & 0x80) == 0x80)
            b0 = (b0 & 0x7F) + 128;
        if ((b1 & 0x80) == 0x80)
            b1 = (b1 & 0x7F) + 128;
        if ((b2 & 0x80) == 0x80)
            b2 = (b2 & 0x7F) + 128;
        if ((b3 & 0x80) == 0x80)
            b3 = (b3 & 0x7F) + 128;

        return ((long) b0 << 24) + ((long) b1 << 16) + ((long) b2 << 8) + ((long) b3);
    }

    /**
     * Zeroes bytes 40 through 47 of the outgoing packet.
     */
    private static void clearTransmitTimestamp(byte[] buffer) {
        for (int i = 40; i < 48; i++) {
            buffer[i] = 0;
        }
    }
}
