/*
 * Downloads the resource at the URL given as the first argument, copies its raw bytes to standard
 * output, then prints how many bytes arrived.
 */
package qualerex;

import java.io.InputStream;
import java.net.URL;

public class Main {
    public static void main(String[] args) throws Exception {
        // Without a URL argument, usage is printed and the process exits with status 1.
        if (args.length < 1) {
            System.out.println("Format:");
            System.out.println("  java -jar qualerex.jar <url>\n");
            System.out.println("Sample JIRA url:  https://JIRA-HOST:PORT/rpc/soap/jirasoapservice-v2");
            System.exit(1);
        }

        String url = args[0];
        System.out.println("Connecting to " + url + ":");
        URL dest = new URL(url);

        InputStream in = null;
        byte buf[] = new byte[4096];
        int r;
        int bytesRetrieved = 0;
        try {
            in = dest.openStream();
            // Reads in chunks of up to 4096 bytes until read returns -1 at end of stream.
            while ((r = in.read(buf)) >= 0) {
                System.out.write(buf, 0, r);
                bytesRetrieved += r;
            }
        } finally {
            // A close failure is only printed, so it cannot replace an exception thrown while
            // reading.
            if (in != null) { try { in.close(); } catch (Throwable t) { t.printStackTrace(); } }
        }
        System.out.println("\nBytes retrieved: " + bytesRetrieved);

    }
}
