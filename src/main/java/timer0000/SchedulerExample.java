/*
 * A MIDlet that, on its first start, schedules a one-shot timer task which plays a WAV resource
 * bundled with the class and then shows firstForm. The task is a static nested class that keeps a
 * reference back to the MIDlet to reach its playWav method, display and forms.
 */
package timer0000;

import java.io.IOException;
import java.io.InputStream;
import java.util.Timer;
import java.util.TimerTask;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Form;
import javax.microedition.media.Manager;
import javax.microedition.media.MediaException;
import javax.microedition.media.Player;
import javax.microedition.midlet.MIDlet;

public class SchedulerExample extends MIDlet {
	private Display display;
	private Timer timer;
	
	Form firstForm= new Form("Hello World 111111");  
	Form secondForm= new Form("Hello World 222222"); 
	
	public SchedulerExample() {
		
		// The Display is bound to this MIDlet once, so the timer task can reuse it later.
		display = Display.getDisplay(this);
		
	}	
	public void playWav(){
        InputStream is;
        Player player;

        try {
        	is = this.getClass().getResourceAsStream("test.wav");
            player = Manager.createPlayer(is, "audio/x-wav");
            player.start(); 
        } 
        catch (IOException e) {
            // Errors are only printed, so run still goes on to show firstForm.
            e.printStackTrace();
        }
        catch (MediaException e) {
            e.printStackTrace();
        } 
        
	    }

	public void startApp() {
		// startApp runs again after each resume from pauseApp: only the first start schedules.
		if (timer == null) {
			timer = new Timer();
			// Run the task once after a three-second delay
			timer.schedule( new ScheduledTask(this), 3000 );
		}
	}

	public void pauseApp() {}
	public void destroyApp(boolean unconditional) {}
	
	/**
	 * Being static, it needs the MIDlet passed in explicitly, and its run executes on the Timer's
	 * background thread.
	 */
	static class ScheduledTask extends TimerTask {
		
		private final SchedulerExample example;
		
		ScheduledTask( SchedulerExample example) {
			this.example = example;
		}
		
		public void run() {
			example.playWav();
			example.display.setCurrent(example.firstForm);
			System.out.println("Player0000");
		}
	}
}
