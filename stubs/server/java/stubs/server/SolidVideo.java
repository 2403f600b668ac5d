// Stand-in for an ad video file: a plain one-colour H.264 MP4 made in memory (a key frame of uncoded
// I_PCM macroblocks, then frames that repeat it), which any Android H.264 decoder and ExoPlayer read.
package stubs.server;

import java.io.ByteArrayOutputStream;

final class SolidVideo {
    static final int WIDTH = 128;
    static final int HEIGHT = 96;
    static final int FPS = 10;
    /** Length in seconds. */
    static final int SECONDS = 3;

    private SolidVideo() {
    }

    /** The MP4, its frame in the colour given as Y, Cb, Cr. */
    static byte[] mp4(int y, int cb, int cr) {
        byte[] sps = nal(0x67, sps());
        byte[] pps = nal(0x68, pps());
        int frames = FPS * SECONDS;
        byte[][] samples = new byte[frames][];
        samples[0] = nal(0x65, keyFrame(y, cb, cr));
        for (int i = 1; i < frames; i++) {
            samples[i] = nal(0x41, repeatFrame(i % 16));
        }
        Out stbl = new Out();
        Out avc1 = new Out().zeros(6).u16(1).zeros(16).u16(WIDTH).u16(HEIGHT).u32(0x480000).u32(0x480000)
                .u32(0).u16(1).zeros(32).u16(0x18).u16(0xffff);
        Out avcC = new Out().u8(1).u8(66).u8(0xc0).u8(10).u8(0xff).u8(0xe1).u16(sps.length).bytes(sps)
                .u8(1).u16(pps.length).bytes(pps);
        avc1.box("avcC", avcC);
        stbl.box("stsd", new Out().u32(0).u32(1).box("avc1", avc1));
        stbl.box("stts", new Out().u32(0).u32(1).u32(frames).u32(1));
        stbl.box("stss", new Out().u32(0).u32(1).u32(1));
        stbl.box("stsc", new Out().u32(0).u32(1).u32(1).u32(frames).u32(1));
        Out stsz = new Out().u32(0).u32(0).u32(frames);
        Out mdat = new Out();
        for (byte[] sample : samples) {
            stsz.u32(4 + sample.length);
            mdat.u32(sample.length).bytes(sample);
        }
        stbl.box("stsz", stsz);
        Out ftyp = new Out().bytes("isom".getBytes()).u32(0x200).bytes("isomiso2avc1mp41".getBytes());
        // The one chunk starts in the mdat after the moov, whose size does not depend on that offset.
        int offset = 8 + ftyp.size() + 8 + moov(stbl, 0).size() + 8;
        Out moov = moov(stbl, offset);
        return new Out().box("ftyp", ftyp).box("moov", moov).box("mdat", mdat).toByteArray();
    }

    /** The moov around a sample table, which gets the offset of its one chunk. */
    private static Out moov(Out samples, int chunkOffset) {
        Out stbl = new Out().bytes(samples.toByteArray()).box("stco", new Out().u32(0).u32(1).u32(chunkOffset));
        int durationMs = SECONDS * 1000;
        int[] matrix = {0x10000, 0, 0, 0, 0x10000, 0, 0, 0, 0x40000000};
        Out mvhd = new Out().u32(0).u32(0).u32(0).u32(1000).u32(durationMs).u32(0x10000).u16(0x100).zeros(10);
        Out tkhd = new Out().u32(3).u32(0).u32(0).u32(1).u32(0).u32(durationMs).zeros(8).u16(0).u16(0).u16(0).u16(0);
        for (int m : matrix) {
            mvhd.u32(m);
            tkhd.u32(m);
        }
        mvhd.zeros(24).u32(2);
        tkhd.u32(WIDTH << 16).u32(HEIGHT << 16);
        Out minf = new Out().box("vmhd", new Out().u32(1).zeros(8))
                .box("dinf", new Out().box("dref", new Out().u32(0).u32(1).box("url ", new Out().u32(1))))
                .box("stbl", stbl);
        Out mdia = new Out().box("mdhd", new Out().u32(0).u32(0).u32(0).u32(FPS).u32(FPS * SECONDS).u16(0x55c4).u16(0))
                .box("hdlr", new Out().u32(0).u32(0).bytes("vide".getBytes()).zeros(12).bytes("VideoHandler\0".getBytes()))
                .box("minf", minf);
        return new Out().box("mvhd", mvhd).box("trak", new Out().box("tkhd", tkhd).box("mdia", mdia));
    }

    /** Baseline profile, level 1, frame numbers of 4 bits, picture order from the frame number, one reference. */
    private static Bits sps() {
        return new Bits().u(66, 8).u(0xc0, 8).u(10, 8).ue(0).ue(0).ue(2).ue(1).u(0, 1)
                .ue(WIDTH / 16 - 1).ue(HEIGHT / 16 - 1).u(1, 1).u(1, 1).u(0, 1).u(0, 1).trailing();
    }

    private static Bits pps() {
        return new Bits().ue(0).ue(0).u(0, 1).u(0, 1).ue(0).ue(0).ue(0).u(0, 1).u(0, 2).se(0).se(0).se(0)
                .u(0, 1).u(0, 1).u(0, 1).trailing();
    }

    /** An IDR I slice whose every macroblock is I_PCM: its samples stored as they are. */
    private static Bits keyFrame(int y, int cb, int cr) {
        Bits bits = new Bits().ue(0).ue(7).ue(0).u(0, 4).ue(0).u(0, 1).u(0, 1).se(0);
        for (int mb = 0; mb < (WIDTH / 16) * (HEIGHT / 16); mb++) {
            bits.ue(25).align();
            for (int i = 0; i < 256; i++) {
                bits.u(y, 8);
            }
            for (int i = 0; i < 64; i++) {
                bits.u(cb, 8);
            }
            for (int i = 0; i < 64; i++) {
                bits.u(cr, 8);
            }
        }
        return bits.trailing();
    }

    /** A P slice that skips every macroblock, so it shows the frame before it. */
    private static Bits repeatFrame(int frameNum) {
        return new Bits().ue(0).ue(5).ue(0).u(frameNum, 4).u(0, 1).u(0, 1).u(0, 1).se(0)
                .ue((WIDTH / 16) * (HEIGHT / 16)).trailing();
    }

    /** A NAL unit: its header byte, then the payload with emulation-prevention bytes inserted. */
    private static byte[] nal(int header, Bits payload) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(header);
        int zeros = 0;
        for (byte b : payload.out.toByteArray()) {
            if (zeros == 2 && (b & 0xff) <= 3) {
                out.write(3);
                zeros = 0;
            }
            out.write(b);
            zeros = b == 0 ? zeros + 1 : 0;
        }
        return out.toByteArray();
    }

    /** A bit writer with the H.264 codes used here. */
    private static final class Bits {
        final ByteArrayOutputStream out = new ByteArrayOutputStream();
        int current;
        int count;

        Bits u(int value, int n) {
            for (int i = n - 1; i >= 0; i--) {
                current = (current << 1) | ((value >> i) & 1);
                if (++count == 8) {
                    out.write(current);
                    current = 0;
                    count = 0;
                }
            }
            return this;
        }

        /** Unsigned Exp-Golomb. */
        Bits ue(int value) {
            int n = 32 - Integer.numberOfLeadingZeros(value + 1);
            return u(0, n - 1).u(value + 1, n);
        }

        /** Signed Exp-Golomb. */
        Bits se(int value) {
            return ue(value > 0 ? 2 * value - 1 : -2 * value);
        }

        Bits align() {
            return count == 0 ? this : u(0, 8 - count);
        }

        Bits trailing() {
            return u(1, 1).align();
        }
    }

    /** A big-endian byte writer with MP4 boxes. */
    private static final class Out extends ByteArrayOutputStream {
        Out u8(int v) {
            write(v);
            return this;
        }

        Out u16(int v) {
            return u8(v >> 8).u8(v);
        }

        Out u32(int v) {
            return u16(v >>> 16).u16(v & 0xffff);
        }

        Out zeros(int n) {
            return bytes(new byte[n]);
        }

        Out bytes(byte[] b) {
            write(b, 0, b.length);
            return this;
        }

        Out box(String type, Out content) {
            return u32(8 + content.size()).bytes(type.getBytes()).bytes(content.toByteArray());
        }
    }
}
