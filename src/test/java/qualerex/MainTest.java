/*
 * Checks Main's command-line behaviour in two ways: in-process against a temporary file URL with
 * standard output captured, and in a child JVM started with no arguments to check the usage text
 * and exit status.
 */
package qualerex;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.*;
import org.junit.Test;

public class MainTest {
    @Test
    public void printsServedBytesAndCount() throws Exception {
        Path file = Files.createTempFile("served", ".txt");
        // Three bytes, matching the "Bytes retrieved: 3" the assertion expects.
        Files.writeString(file, "a\nb");
        String url = file.toUri().toString();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        PrintStream stdout = System.out;
        System.setOut(new PrintStream(out));
        try {
            Main.main(new String[] {url});
        } finally {
            // Restored in finally so that a failing main leaves later tests printing to the real
            // console.
            System.setOut(stdout);
        }
        assertEquals("Connecting to " + url + ":\na\nb\nBytes retrieved: 3\n", out.toString());
    }

    @Test
    public void exitsWithStatusOneWithoutUrl() throws Exception {
        String java = System.getProperty("java.home") + "/bin/java";
        // A separate JVM is needed because exiting with status one would otherwise stop the test
        // run itself, and target/classes is resolved from the working directory.
        Process p = new ProcessBuilder(java, "-cp", "target/classes", "qualerex.Main")
                .redirectErrorStream(true).start();
        String out = new String(p.getInputStream().readAllBytes());
        assertTrue(out.startsWith("Format:") && out.endsWith("jirasoapservice-v2\n"));
        assertEquals(1, p.waitFor());
    }
}
