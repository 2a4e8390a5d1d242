/*
 * Starts the SchedulerExample MIDlet headlessly, pauses and resumes it, then captures console
 * output for four seconds and checks that its first form is current and the trimmed output is
 * exactly Player0000.
 */
package timer0000;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import javax.microedition.lcdui.Display;

import org.junit.Test;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

public class SchedulerExampleTest {
	@Test
	public void startShowsFormAndPrintsOnceAfterResume() throws Exception {
		Headless.main(new String[] { "--rms", "memory", "--appclassloader", "system", "timer0000.SchedulerExample" });
		SchedulerExample midlet = (SchedulerExample) MIDletBridge.getCurrentMIDlet();
		MIDletBridge.getMIDletAccess(midlet).pauseApp();
		MIDletBridge.getMIDletAccess(midlet).startApp();
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		PrintStream console = new PrintStream(out, true);
		// Stdout and stderr are redirected only after the resume, so anything printed before this
		// point is not captured.
		System.setOut(console);
		System.setErr(console);
		Thread.sleep(4000);
		assertSame(midlet.firstForm, Display.getDisplay(midlet).getCurrent());
		assertEquals("Player0000", out.toString().trim());
	}
}
