/*
 * Runs a program chosen by a decoded string, feeds it one command line and returns its standard
 * output. It also calls a static String-to-String method found by reflection. Both return null
 * when anything fails.
 */
package DraveVo;

import app.crypto.StringCodec;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.IOException;
import java.lang.reflect.Method;

public class ShellExecutor {

    public ShellExecutor() {
    }

    /**
     * The single instance is built on first use of getInstance, when this holder class is loaded.
     */
    public static class InstanceHolder {
        public static final ShellExecutor INSTANCE = new ShellExecutor();

        public static ShellExecutor get() {
            return INSTANCE;
        }
    }

    public static ShellExecutor getInstance() {
        return InstanceHolder.get();
    }


    /**
     * 读取流，直到流结束
     *
     * @return 字符串
     */
    public static String readStream(BufferedInputStream inStream) {
        // A null stream yields an empty string rather than null.
        if (inStream == null) {
            return "";
        }
        byte[] buffer = new byte[512];
        int byteCount;
        StringBuilder sb = new StringBuilder();
        try {
            do {
                byteCount = inStream.read(buffer);
                if (byteCount > 0) {
                    // Each chunk of up to 512 bytes is decoded with the platform default charset
                    // and appended.
                    sb.append(new String(buffer, 0, byteCount));
                }
            } while (byteCount != -1);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return sb.toString();
    }

    public String exec2(String command) {
        Process process = null;
        BufferedOutputStream out = null;
        BufferedInputStream in = null;
        try {
            process = Runtime.getRuntime().exec(StringCodec.decode(new byte[]{}, new byte[]{}));
            out = new BufferedOutputStream(process.getOutputStream());
            in = new BufferedInputStream(process.getInputStream());
            out.write(command.getBytes());
            // The trailing newline ends the command, and closing the stream sends end of input, so
            // the program can finish.
            out.write('\n');
            out.flush();
            out.close();
            // Standard output is drained before waitFor, which keeps the process from blocking on
            // a full pipe; standard error is never read.
            String output = readStream(in);
            process.waitFor();
            return output;
        } catch (Exception e) {

        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (process != null) {
                // destroy runs even after a normal return, after the streams have been closed a
                // second time.
                process.destroy();
            }
        }
        return null;
    }

    public String callStringMethod(String input) {
        String value = null;

        try {
            Class<?> clz = Class.forName(StringCodec.decode(new byte[]{}, new byte[]{}));
            Method method = clz.getMethod(StringCodec.decode(new byte[]{}, new byte[]{}), new Class[]{String.class});
            // The null receiver means the target method must be static; any lookup or invocation
            // failure leaves value null.
            Object result = method.invoke(null, new Object[]{input});
            if (result != null) {
                value = (String) result;
            }
        } catch (Exception e) {

        }

        return value;
    }
}
