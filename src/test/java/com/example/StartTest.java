/*
 * Checks, each in a fresh folder, the start and what survives a restart: the title screen first,
 * key 344 opening and closing the menu, the settings file written on close, saved settings and
 * binds coming back, and how the file loads when empty, mistyped or partial.
 */
package com.example;

import static com.example.Game.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** Jobs 1, 2, 3 and 11: the start, the title screen, the menu and the settings file. */
public class StartTest {
    @Rule public TemporaryFolder folder = new TemporaryFolder();

    @Test public void loadReadsTheConfigAndOpensTheTitleScreen() throws Exception {
        File dir = folder.getRoot();
        config(dir, "{\"hitSoundEnabled\": false}");
        String out = run(dir, OPEN + "frame");
        // startsWith needs the title screen line to be the very first output, ahead of anything
        // the script causes.
        assertTrue(out, out.startsWith("\nscreen TitleScreen\n"));
        has(out, row(0, "OFF"));
    }

    @Test public void titleScreenDrawsFallingGlyphsInsteadOfThePanorama() throws Exception {
        String out = run(folder.getRoot(), "frame");
        // The title screen is a black fill of the whole 854 by 480 window with cyan glyphs on it.
        has(out, "fill 0 0 854 480 #FF000000");
        assertTrue(out, out.matches("(?s).*\ntext \\d+ \\d+ #00FFFF [A-Z0-9@#$%&*!]\n.*"));
        lacks(out, "panorama");
    }

    @Test public void menuOpensAndClosesAndSavesTheConfig() throws Exception {
        File dir = folder.getRoot();
        String out = run(dir, "join\npress 344\nframe\nwait 200\nframe\n" + CLOSE);
        has(out, "screen MyMenu");
        has(out, "text 287 160 #5555FF FUNCS");
        has(out, "text 287 235 #888888 CHAT");
        assertTrue(out, out.endsWith("\nscreen none\n"));
        assertTrue(new File(dir, "config/testmod_config.json").exists());

        // Key 344 also closes the menu, so the run still ends on screen none.
        out = run(dir, OPEN + key(344) + "wait 200\nframe");
        has(out, "screen MyMenu");
        assertTrue(out, out.endsWith("\nscreen none\n"));
    }

    @Test public void settingsBindsAndChatBindsComeBackAtTheNextStart() throws Exception {
        File dir = folder.getRoot();
        run(dir, OPEN + click(400, 195) + rightClick(400, 170) + click(600, 158) + key(75)
            + click(280, 240) + click(380, 170) + "type /home\n" + click(380, 193) + key(72) + CLOSE);
        String config = new String(Files.readAllBytes(new File(dir, "config/testmod_config.json").toPath()), "UTF-8");
        assertTrue(config, config.contains("\"toggleSprintEnabled\": true"));

        String out = run(dir, OPEN + "frame\n" + CLOSE + "frame");
        has(out, row(1, "ON"));
        has(out, "text 5 150 #FFFFFF Hit Sound [K]");
        has(out, "text 5 160 #AAAAAA /home [H]");
    }

    @Test public void configFileRules() throws Exception {
        File dir = folder.getRoot();
        // An empty file leaves hit sound at its default, ON.
        config(dir, "");
        has(run(dir, OPEN + "frame"), row(0, "ON"));

        // A value of the wrong type ends the load: what came before it stays, what follows keeps its default.
        config(dir, "{\"hitSoundEnabled\": false, \"tntTimerEnabled\": [], \"zoomEnabled\": false}");
        String out = run(dir, OPEN + "frame");
        has(out, row(0, "OFF"));
        has(out, row(2, "ON"));
        has(out, row(3, "ON"));

        // Saved binds win; the defaults only fill in names the file lacks. Chat binds are the file's.
        config(dir, "{\"featureBinds\": {\"Зум\": 90}, \"chatBinds\": [{\"command\": \"/spawn\", \"keyCode\": 74, \"keyName\": \"J\"}]}");
        // Zoom moved to key 90: C (67) leaves fov at 70 and 90 gives 28, the first step 70 / 2.5,
        // while freelook, absent from the file, keeps its default 342.
        out = run(dir, "join\npress 67\nframe\nrelease 67\npress 90\nframe\npress 342\ntick");
        assertEquals("[70, 28]", field(out, "fov").toString());
        has(out, "perspective THIRD_PERSON_BACK");
        has(out, "text 5 150 #AAAAAA /spawn [J]");
    }
}
