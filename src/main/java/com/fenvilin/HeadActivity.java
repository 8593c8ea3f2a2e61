/*
 * Builds a settings-style screen in which most switches, checkboxes and seek bars only give a 60
 * ms vibration when touched; seekbar1 and seekbar5 also turn their progress into fixed labels.
 * onCreate inflates the layout, initialize binds each view and attaches its listener, then
 * initializeLogic opens a web URI and schedules three timer tasks that copy the progress of
 * seekbar2 to seekbar4 into their labels. The shared intent field is used by initializeLogic and
 * by the button6 and button7 handlers, which start another app's launcher activity when that
 * package is installed. The shared _timer runs the refresh tasks until onDestroy cancels it.
 */
package com.fenvilin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Vibrator;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

public class HeadActivity extends Activity {
	
	/**
	 * One Timer thread runs all three label-refresh tasks scheduled in initializeLogic, so a slow
	 * task delays the others; cancelling it in onDestroy stops every one of them at once.
	 */
	private Timer _timer = new Timer();
	
	private LinearLayout linear1;
	private TextView textview2;
	private LinearLayout l1;
	private TextView textview8;
	private LinearLayout l2;
	private LinearLayout linear3;
	private ScrollView vscroll1;
	private LinearLayout linear7;
	private LinearLayout linear5;
	private Button button1;
	private Switch switch8;
	private Switch switch7;
	private Switch switch1;
	private Switch switch2;
	private Switch switch3;
	private Switch switch4;
	private Button button2;
	private LinearLayout linear8;
	private SeekBar seekbar1;
	private LinearLayout linear9;
	private SeekBar seekbar2;
	private LinearLayout linear14;
	private SeekBar seekbar3;
	private LinearLayout linear15;
	private SeekBar seekbar4;
	private Button button3;
	private Switch switch9;
	private Switch switch10;
	private Switch switch5;
	private Switch switch6;
	private Button button8;
	private LinearLayout linear16;
	private SeekBar seekbar5;
	private CheckBox checkbox6;
	private CheckBox checkbox5;
	private CheckBox checkbox7;
	private CheckBox checkbox8;
	private Button button4;
	private TextView textview6;
	private CheckBox checkbox1;
	private CheckBox checkbox2;
	private CheckBox checkbox4;
	private TextView textview3;
	private TextView textview4;
	private TextView sen1;
	private TextView textview5;
	private TextView sen2;
	private TextView textview9;
	private TextView sesn3;
	private TextView textview10;
	private TextView sen4;
	private TextView textview12;
	private TextView textview13;
	private LinearLayout linear12;
	private Button button6;
	private TextView textview7;
	private Button button7;
	
	/**
	 * Set in initialize; every listener in this class calls vibrate(60), a 60 millisecond pulse.
	 */
	private Vibrator vibrator;
	private TimerTask t;
	private TimerTask labelTask;
	
	private String modell = "";
	private String manufacturer = "";
	private String devicee = "";
	private String marca = "";
	private String celular = "";
	private String versao = "";
	/**
	 * Starts as an empty Intent, gets ACTION_VIEW and a web URI in initializeLogic, and is
	 * replaced by a package launch intent when button6 or button7 finds its package installed.
	 */
	private Intent intent = new Intent();
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		// setContentView must come before initialize, because findViewById only finds views in the
		// inflated layout. initialize must come before initializeLogic, because the timer tasks
		// read the seek bar and label fields and would hit null fields otherwise.
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.head);
		initialize(_savedInstanceState);
		initializeLogic();
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Cancelling the timer drops all scheduled refresh tasks, so none keep posting updates to
		// this destroyed activity's views; a cancelled Timer cannot be reused, but a new activity
		// instance creates its own.
		_timer.cancel();
	}
	
	/**
	 * Binds every view field by id from R.layout.head, then attaches listeners; an id missing from
	 * that layout yields a null field and a NullPointerException when its listener is set.
	 */
	@SuppressWarnings("deprecation")
	private void initialize(Bundle _savedInstanceState) {
		linear1 = (LinearLayout) findViewById(R.id.linear1);
		textview2 = (TextView) findViewById(R.id.textview2);
		l1 = (LinearLayout) findViewById(R.id.l1);
		textview8 = (TextView) findViewById(R.id.textview8);
		l2 = (LinearLayout) findViewById(R.id.l2);
		linear3 = (LinearLayout) findViewById(R.id.linear3);
		vscroll1 = (ScrollView) findViewById(R.id.vscroll1);
		linear7 = (LinearLayout) findViewById(R.id.linear7);
		linear5 = (LinearLayout) findViewById(R.id.linear5);
		button1 = (Button) findViewById(R.id.button1);
		switch8 = (Switch) findViewById(R.id.switch8);
		switch7 = (Switch) findViewById(R.id.switch7);
		switch1 = (Switch) findViewById(R.id.switch1);
		switch2 = (Switch) findViewById(R.id.switch2);
		switch3 = (Switch) findViewById(R.id.switch3);
		switch4 = (Switch) findViewById(R.id.switch4);
		button2 = (Button) findViewById(R.id.button2);
		linear8 = (LinearLayout) findViewById(R.id.linear8);
		seekbar1 = (SeekBar) findViewById(R.id.seekbar1);
		linear9 = (LinearLayout) findViewById(R.id.linear9);
		seekbar2 = (SeekBar) findViewById(R.id.seekbar2);
		linear14 = (LinearLayout) findViewById(R.id.linear14);
		seekbar3 = (SeekBar) findViewById(R.id.seekbar3);
		linear15 = (LinearLayout) findViewById(R.id.linear15);
		seekbar4 = (SeekBar) findViewById(R.id.seekbar4);
		button3 = (Button) findViewById(R.id.button3);
		switch9 = (Switch) findViewById(R.id.switch9);
		switch10 = (Switch) findViewById(R.id.switch10);
		switch5 = (Switch) findViewById(R.id.switch5);
		switch6 = (Switch) findViewById(R.id.switch6);
		button8 = (Button) findViewById(R.id.button8);
		linear16 = (LinearLayout) findViewById(R.id.linear16);
		seekbar5 = (SeekBar) findViewById(R.id.seekbar5);
		checkbox6 = (CheckBox) findViewById(R.id.checkbox6);
		checkbox5 = (CheckBox) findViewById(R.id.checkbox5);
		checkbox7 = (CheckBox) findViewById(R.id.checkbox7);
		checkbox8 = (CheckBox) findViewById(R.id.checkbox8);
		button4 = (Button) findViewById(R.id.button4);
		textview6 = (TextView) findViewById(R.id.textview6);
		checkbox1 = (CheckBox) findViewById(R.id.checkbox1);
		checkbox2 = (CheckBox) findViewById(R.id.checkbox2);
		checkbox4 = (CheckBox) findViewById(R.id.checkbox4);
		textview3 = (TextView) findViewById(R.id.textview3);
		textview4 = (TextView) findViewById(R.id.textview4);
		sen1 = (TextView) findViewById(R.id.sen1);
		textview5 = (TextView) findViewById(R.id.textview5);
		sen2 = (TextView) findViewById(R.id.sen2);
		textview9 = (TextView) findViewById(R.id.textview9);
		sesn3 = (TextView) findViewById(R.id.sesn3);
		textview10 = (TextView) findViewById(R.id.textview10);
		sen4 = (TextView) findViewById(R.id.sen4);
		textview12 = (TextView) findViewById(R.id.textview12);
		textview13 = (TextView) findViewById(R.id.textview13);
		linear12 = (LinearLayout) findViewById(R.id.linear12);
		button6 = (Button) findViewById(R.id.button6);
		textview7 = (TextView) findViewById(R.id.textview7);
		button7 = (Button) findViewById(R.id.button7);
		vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
		
		button1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				
			}
		});
		
		// Switches use click listeners, so the vibration follows user taps only; the switch
		// toggles its own checked state before this runs, and a programmatic setChecked does not
		// vibrate.
		switch8.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				vibrator.vibrate(60);
			}
		});
		
		switch7.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				vibrator.vibrate(60);
			}
		});
		
		switch1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				vibrator.vibrate(60);
			}
		});
		
		switch2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				vibrator.vibrate(60);
			}
		});
		
		switch3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				vibrator.vibrate(60);
			}
		});
		
		switch4.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				vibrator.vibrate(60);
			}
		});
		
		button2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				
			}
		});
		
		// The fromUser flag is not checked, so programmatic progress changes vibrate too. Progress
		// 1 to 5 maps to 20% steps, e.g. progress 3 gives "60%"; progress 0 or any value above 5
		// leaves sen1 showing its previous text.
		seekbar1.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
			
			@Override
			public void onProgressChanged(SeekBar _param1, int _param2, boolean _param3) {
				vibrator.vibrate(60);
				// Reads the bar itself rather than _param2; both carry the same new progress here.
				if (seekbar1.getProgress() == 1) {
					sen1.setText("20%");
				}
				else {
					if (seekbar1.getProgress() == 2) {
						sen1.setText("40%");
					}
					else {
						if (seekbar1.getProgress() == 3) {
							sen1.setText("60%");
						}
						else {
							if (seekbar1.getProgress() == 4) {
								sen1.setText("80%");
							}
							else {
								if (seekbar1.getProgress() == 5) {
									sen1.setText("100%");
								}
							}
						}
					}
				}
			}
			
			@Override
			public void onStartTrackingTouch(SeekBar _param1) {
				vibrator.vibrate(60);
			}
			
			@Override
			public void onStopTrackingTouch(SeekBar _param1) {
				vibrator.vibrate(60);
			}
		});
		
		// The seekbar2, seekbar3 and seekbar4 listeners only vibrate; their labels are refreshed
		// by the timer tasks in initializeLogic instead.
		seekbar2.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
			
			@Override
			public void onProgressChanged(SeekBar _param1, int _param2, boolean _param3) {
				vibrator.vibrate(60);
			}
			
			@Override
			public void onStartTrackingTouch(SeekBar _param1) {
				vibrator.vibrate(60);
			}
			
			@Override
			public void onStopTrackingTouch(SeekBar _param1) {
				vibrator.vibrate(60);
			}
		});
		
		seekbar3.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
			
			@Override
			public void onProgressChanged(SeekBar _param1, int _param2, boolean _param3) {
				vibrator.vibrate(60);
			}
			
			@Override
			public void onStartTrackingTouch(SeekBar _param1) {
				vibrator.vibrate(60);
			}
			
			@Override
			public void onStopTrackingTouch(SeekBar _param1) {
				vibrator.vibrate(60);
			}
		});
		
		seekbar4.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
			
			@Override
			public void onProgressChanged(SeekBar _param1, int _param2, boolean _param3) {
				vibrator.vibrate(60);
			}
			
			@Override
			public void onStartTrackingTouch(SeekBar _param1) {
				vibrator.vibrate(60);
			}
			
			@Override
			public void onStopTrackingTouch(SeekBar _param1) {
				vibrator.vibrate(60);
			}
		});
		
		button3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				
			}
		});
		
		switch9.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				vibrator.vibrate(60);
			}
		});
		
		switch10.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				vibrator.vibrate(60);
			}
		});
		
		switch5.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				vibrator.vibrate(60);
			}
		});
		
		switch6.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				vibrator.vibrate(60);
			}
		});
		
		button8.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				
			}
		});
		
		// Maps progress 1 to 5 onto textview13, e.g. progress 4 gives "144Hz"; progress 0 leaves
		// the label unchanged.
		seekbar5.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
			
			@Override
			public void onProgressChanged(SeekBar _param1, int _param2, boolean _param3) {
				vibrator.vibrate(60);
				if (seekbar5.getProgress() == 1) {
					textview13.setText("60Hz");
				}
				else {
					if (seekbar5.getProgress() == 2) {
						textview13.setText("90Hz");
					}
					else {
						if (seekbar5.getProgress() == 3) {
							textview13.setText("120Hz");
						}
						else {
							if (seekbar5.getProgress() == 4) {
								textview13.setText("144Hz");
							}
							else {
								if (seekbar5.getProgress() == 5) {
									textview13.setText("165Hz");
								}
							}
						}
					}
				}
			}
			
			@Override
			public void onStartTrackingTouch(SeekBar _param1) {
				vibrator.vibrate(60);
			}
			
			@Override
			public void onStopTrackingTouch(SeekBar _param1) {
				vibrator.vibrate(60);
			}
		});
		
		checkbox6.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				vibrator.vibrate(60);
			}
		});
		
		checkbox5.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				vibrator.vibrate(60);
			}
		});
		
		checkbox7.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				vibrator.vibrate(60);
			}
		});
		
		checkbox8.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				vibrator.vibrate(60);
			}
		});
		
		button4.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				
			}
		});
		
		checkbox1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				vibrator.vibrate(60);
			}
		});
		
		checkbox2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				vibrator.vibrate(60);
			}
		});
		
		checkbox4.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				vibrator.vibrate(60);
			}
		});
		
		button6.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// This action only lasts while no launch intent is found; when one is found the
				// field is replaced, so the started intent carries the launcher's own action. When
				// none is found, nothing is started.
				intent.setAction(Intent.ACTION_VIEW);
				// The launch intent is null when the game is not installed
				Intent _launch = getPackageManager().getLaunchIntentForPackage("com.dts.freefireth");
				if (_launch != null) {
					// On success the intent field becomes the launch intent, replacing the ACTION_VIEW
					// intent built above for the rest of the activity's life.
					intent = _launch;
					startActivity(intent);
				}
				// Shown whether or not the launch happened, so the toast alone does not tell the
				// user that the package was found.
				SketchwareUtil.showMessage(getApplicationContext(), "☠️DEAD ONLY HEAD☠️");
			}
		});
		
		button7.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// Same flow as button6, with a different package name; on success this also
				// overwrites the shared intent field.
				intent.setAction(Intent.ACTION_VIEW);
				// The launch intent is null when the game is not installed
				Intent _launch = getPackageManager().getLaunchIntentForPackage("com.dts.freefiremax");
				if (_launch != null) {
					intent = _launch;
					startActivity(intent);
				}
				SketchwareUtil.showMessage(getApplicationContext(), "☠️DEAD ONLY HEAD☠️");
			}
		});
	}
	
	private void initializeLogic() {
		// Runs on every onCreate, including recreation after rotation, so the viewer is opened
		// again each time and this activity goes to the background. If no installed app handles
		// the URI, startActivity throws ActivityNotFoundException.
		intent.setAction(Intent.ACTION_VIEW);
		intent.setData(Uri.parse("https://videos.example/@channel"));
		startActivity(intent);
		SketchwareUtil.showMessage(getApplicationContext(), "🙏PLEASE SUBSCRIBE MY CHANNEL🙏");
		// Keep the percentage labels in sync with their seek bars
		labelTask = new TimerTask() {
			@Override
			public void run() {
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						
						// Progress 37 becomes the text "37%"; unlike seekbar1, the label shows the
						// raw progress value with no scaling.
						sen2.setText(String.valueOf(seekbar2.getProgress()).concat("%"));
					}
				});
			}
		};
		// Delay and period are both 1 ms at fixed rate, so each task posts one UI update per
		// millisecond, and after a stall the timer runs the missed executions back to back to
		// catch up.
		_timer.scheduleAtFixedRate(labelTask, 1, 1);
		// Reassigning labelTask does not cancel the earlier task, because _timer keeps its own
		// reference. All three tasks stay scheduled until onDestroy cancels _timer, and labelTask
		// only points at the last one.
		labelTask = new TimerTask() {
			@Override
			public void run() {
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						
						sesn3.setText(String.valueOf(seekbar3.getProgress()).concat("%"));
					}
				});
			}
		};
		_timer.scheduleAtFixedRate(labelTask, 1, 1);
		labelTask = new TimerTask() {
			@Override
			public void run() {
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						
						sen4.setText(String.valueOf(seekbar4.getProgress()).concat("%"));
					}
				});
			}
		};
		_timer.scheduleAtFixedRate(labelTask, 1, 1);
	}
	
	@Deprecated
	public void showMessage(String _s) {
		Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
	}
	
	@Deprecated
	public int getLocationX(View _v) {
		// getLocationInWindow fills the array with x then y relative to the window, not the
		// screen; index 0 is x.
		int _location[] = new int[2];
		_v.getLocationInWindow(_location);
		return _location[0];
	}
	
	@Deprecated
	public int getLocationY(View _v) {
		int _location[] = new int[2];
		_v.getLocationInWindow(_location);
		return _location[1];
	}
	
	@Deprecated
	public int getRandom(int _min, int _max) {
		Random random = new Random();
		return random.nextInt(_max - _min + 1) + _min;
	}
	
	@Deprecated
	public ArrayList<Double> getCheckedItemPositionsToArray(ListView _list) {
		ArrayList<Double> _result = new ArrayList<Double>();
		SparseBooleanArray _arr = _list.getCheckedItemPositions();
		for (int _iIdx = 0; _iIdx < _arr.size(); _iIdx++) {
			if (_arr.valueAt(_iIdx))
			_result.add((double)_arr.keyAt(_iIdx));
		}
		return _result;
	}
	
	@Deprecated
	public float getDip(int _input) {
		// Converts density-independent pixels to pixels with the current display density; for
		// example, 10 dp at density 2.0 gives 20.0.
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, _input, getResources().getDisplayMetrics());
	}
	
	@Deprecated
	public int getDisplayWidthPixels() {
		// Width in pixels of the current display metrics, which change with orientation;
		// getDisplayHeightPixels reads the matching height.
		return getResources().getDisplayMetrics().widthPixels;
	}
	
	@Deprecated
	public int getDisplayHeightPixels() {
		return getResources().getDisplayMetrics().heightPixels;
	}
}
