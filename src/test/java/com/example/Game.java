/*
 * Builds scripts of device commands, one per line, runs each in its own game process and returns
 * what that process prints. A test passes helper strings to run with a folder that becomes the
 * game's working folder, then checks the text with has, lacks, field and count; config, called
 * before run, writes the settings file into that folder's config/.
 */
package com.example;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Starts the game as the README's start command does, in a folder of the test's, and drives it with device commands. */
final class Game {
    /** Opens the menu from the world, past its 150 ms opening. */
    static final String REOPEN = key(344) + "tick\nwait 200\n";
    static final String OPEN = "join\n" + REOPEN;
    static final String CLOSE = "press 256\nwait 200\nframe\n";

    static String key(int code) { return "press " + code + "\nrelease " + code + "\n"; }
    static String click(int x, int y) { return "mouse " + x + " " + y + "\ndown 0\nup 0\n"; }
    static String rightClick(int x, int y) { return "mouse " + x + " " + y + "\ndown 1\nup 1\n"; }
    /** The ON/OFF text of menu row k. */
    static String row(int k, String state) { return "text 537 " + (167 + 25 * k) + " #FFFFFF " + state; }

    /**
     * The class path is the compiled mod in target/classes followed by the dependency list from
     * target/classpath.txt, trimmed so a trailing newline does not end up in the last entry.
     */
    static String run(File dir, String script) throws Exception {
        String cp = new File("target/classes").getAbsolutePath() + File.pathSeparator
            + new String(Files.readAllBytes(Paths.get("target/classpath.txt")), StandardCharsets.UTF_8).trim();
        Process game = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp", cp, "net.fabricmc.loader.impl.launch.knot.KnotClient")
            .directory(dir).redirectError(ProcessBuilder.Redirect.INHERIT).start();
        // The whole script is written and stdin closed before any output is read; the appended
        // quit ends the game, and with it the read loop below.
        try (OutputStream in = game.getOutputStream()) { in.write((script + "\nquit\n").getBytes(StandardCharsets.UTF_8)); }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (InputStream printed = game.getInputStream()) {
            byte[] buffer = new byte[8192];
            for (int n; (n = printed.read(buffer)) > 0; ) out.write(buffer, 0, n);
        }
        assertEquals("exit code", 0, game.waitFor());
        // The leading newline lets the first printed line match as newline, text, newline like
        // every other line, which has and lacks need.
        return "\n" + new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    static void config(File dir, String json) throws Exception {
        new File(dir, "config").mkdirs();
        Files.write(new File(dir, "config/testmod_config.json").toPath(), json.getBytes(StandardCharsets.UTF_8));
    }

    static void has(String out, String line) { assertTrue(line + " in" + out, out.contains("\n" + line + "\n")); }
    static void lacks(String out, String line) { assertFalse(line + " in" + out, out.contains("\n" + line + "\n")); }

    /** Each value of a frame line's field, in order. */
    static List<String> field(String out, String name) {
        List<String> values = new ArrayList<>();
        // The lazy .*? takes the first name= on each frame line without leaving that line, and \b
        // keeps time from matching the end of a name such as xtime, so each frame line gives at
        // most one value.
        Matcher m = Pattern.compile("\nframe .*?\\b" + name + "=(\\S+)").matcher(out);
        while (m.find()) values.add(m.group(1));
        return values;
    }

    static int count(String out, String line) {
        int n = 0;
        // (?m) lets ^ and $ match at each line and quote takes the text literally, so only exact
        // lines count: "chat /home" but not "chat /home2".
        for (Matcher m = Pattern.compile("(?m)^" + Pattern.quote(line) + "$").matcher(out); m.find(); ) n++;
        return n;
    }
}
