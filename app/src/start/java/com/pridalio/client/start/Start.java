package com.pridalio.client.start;

import com.pridalio.standin.StandInServer;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/**
 * The start command: launches the app under Robolectric as Android would (the manifest's
 * Application, then the MAIN/LAUNCHER activity), lets time pass on the main looper and prints what
 * each screen shows. Each argument, or each '|'-separated part of the start.taps property, is the
 * text (or '#' and the resource id) of a view to tap once it shows, in order; '=' and a value types
 * the value into it instead. The app talks to the stand-in server (stubs/server),
 * started here on a free port of this machine.
 */
public final class Start {

    private Start() {
    }

    public static void main(String[] args) throws Exception {
        for (String name : new String[]{"com.pridalio.client.app.ConchApplication", "com.pridalio.client.into.main.SplashActivity"}) {
            try {
                Class.forName(name);
            } catch (ClassNotFoundException e) {
                System.out.println("The start path does not compile yet: " + name + " is left out of the build (app/pom.xml).");
                System.exit(1);
            }
        }
        System.out.println("== stand-in server: " + StandInServer.serve().address());
        // StartRun runs in Robolectric's class loader: the taps reach it as the property.
        String taps = String.join("|", args);
        String given = System.getProperty("start.taps", "");
        System.setProperty("start.taps", taps.isEmpty() ? given : given.isEmpty() ? taps : taps + "|" + given);
        Result result = new JUnitCore().run(StartRun.class);
        for (Failure failure : result.getFailures()) {
            System.out.println("The start stopped: " + (failure.getException() instanceof AssertionError ? failure.getMessage() : failure.getTrace()));
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
