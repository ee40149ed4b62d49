/*
 * Combines four debugging signals into code 1011. The first is an attached debugger and the second
 * a secure setting equal to 1. The third is a prefixed line in one file whose value is positive.
 * The fourth is a table file where a zero-value row's link is shared by a non-zero row. Both file
 * readers catch every exception and report false, so an unreadable file never raises the code.
 */
package DraveVo;

import android.content.Context;
import android.os.Debug;
import android.provider.Settings;

import app.crypto.StringCodec;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;

public class DebugCheck {
    /**
     * 读取文件时匹配的行前缀
     */
    public static final String lineKey = StringCodec.decode(new byte[]{}, new byte[]{});

    /**
     * 查找以该前缀开头的行，其值大于0时返回true
     */
    public static boolean hasPositiveKeyValue() {
        BufferedReader br = null;
        boolean result = false;
        try {
            // The reader uses a 1000-character buffer; the finally block closes it on every path,
            // including the early return.
            br = new BufferedReader(new InputStreamReader(new FileInputStream(StringCodec.decode(new byte[]{}, new byte[]{}))), 1000);

            String line;
            do {
                if ((line = br.readLine()) == null) {
                    return false;
                }
            } while (line.length() <= lineKey.length() || !line.substring(0, lineKey.length()).equalsIgnoreCase(lineKey));

            // The value begins one character after the key, skipping a separator. Integer.decode
            // accepts decimal, 0x hex and leading-zero octal, so "KEY: 0x1f" gives 31 and true.
            // Unparsable text throws and leaves result false.
            result = Integer.decode(line.substring(lineKey.length() + 1)
                    .trim()) > 0;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (br != null) {
                try {
                    br.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return result;
    }


    /**
     * 检测
     */
    public static int checkDebugger(Context context) {
        // The tests short-circuit in order, so the two files are read only when the debugger and
        // setting checks both fail; the setting must equal exactly 1.
        if (Debug.isDebuggerConnected() || Settings.Secure.getInt(context.getContentResolver(), StringCodec.decode(new byte[]{}, new byte[]{}), 0) == 1
                || hasPositiveKeyValue() || hasLinkedEntries()) {
            return 1011;
        } else {
            return 0;
        }
    }

    /**
     * One row of the table read by hasLinkedEntries, keeping id, value and link as numbers.
     */
    public static class HexEntry {
        public int id;
        public int link;
        public int flags;
        public int state;
        public long value;

        public HexEntry(String id, String value, String link, String word1, String word2, String word3, String word4, String word5, String word6, String word7, String word8, String word9, String word10, String word11) {
            // The fields are parsed as hexadecimal, so "1a" becomes 26; a malformed field throws
            // NumberFormatException.
            this.id = Integer.parseInt(id, 16);
            this.value = Long.parseLong(value, 16);
            this.link = Integer.parseInt(link, 16);
        }

        public static HexEntry fromFields(String[] fields) {
            // Field 0 is not used, and indices 1 to 14 are read, so a split line with fewer than
            // 15 parts throws and ends the whole scan with false.
            return new HexEntry(fields[1], fields[2], fields[3], fields[4], fields[5], fields[6], fields[7], fields[8], fields[9], fields[10], fields[11], fields[12], fields[13], fields[14]);
        }
    }

    /**
     * 取第一条value为0的记录的link，再查找其他value不为0且link相同的记录
     */
    public static boolean hasLinkedEntries() {
        boolean found = false;
        BufferedReader br = null;

        try {
            br = new BufferedReader(new InputStreamReader(new FileInputStream(StringCodec.decode(new byte[]{}, new byte[]{}))), 1000);
            // 跳过表头
            br.readLine();
            ArrayList<HexEntry> entryList = new ArrayList<>();

            String line;
            while ((line = br.readLine()) != null) {
                entryList.add(HexEntry.fromFields(line.split(StringCodec.decode(new byte[]{}, new byte[]{}))));
            }

            // Every row is parsed before the search, so a single bad row anywhere aborts it;
            // closing again in finally is harmless.
            br.close();

            // -1 marks that no zero-value row was found, in which case the second loop is skipped.
            int link = -1;
            for (HexEntry entry : entryList) {
                if (entry.value == 0L) {
                    link = entry.link;
                    break;
                }
            }

            if (link != -1) {
                for (HexEntry entry : entryList) {
                    // For example, rows (value 0, link 5) and (value 7, link 5) give true; the
                    // loop keeps going after a match, which leaves the result unchanged.
                    if (entry.value != 0L && entry.link == link) {
                        found = true;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (br != null) {
                try {
                    br.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return found;
    }
}
