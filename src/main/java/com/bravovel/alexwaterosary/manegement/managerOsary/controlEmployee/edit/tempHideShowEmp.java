package com.bravovel.alexwaterosary.manegement.managerOsary.controlEmployee.edit;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.bravovel.alexwaterosary.MainActivity;
import com.bravovel.alexwaterosary.R;
import com.bravovel.alexwaterosary.networkState.ayRepeatingClassess;
import com.bravovel.alexwaterosary.osary.helpers.empData;
import com.bravovel.alexwaterosary.osary.helpers.estmara;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FieldValue;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Objects;
import java.util.concurrent.Callable;

public class tempHideShowEmp extends AppCompatActivity implements AdapterView.OnItemSelectedListener {

	/**
	 * Holds the text last sent to Crashlytics as a custom key by the uncaught-exception handler
	 * set up in onCreate.
	 */
	private String AymanError;
	private final FirebaseFirestore db = FirebaseFirestore.getInstance();
	private EditText emp_numForSearchEdt, action_cause;
	private Spinner spiner_eshtrak_type;

	private TextView emp_name, details;
	private Button save, Search;
	/**
	 * Spinner position from onItemSelected: 0 searches the employee collection and 1 searches
	 * maashat, matching the order of EshtrakTypeArray.
	 */
	private int SpinnerSelected;
	/**
	 * Set only in searchByEmpId, so it is null until the first search runs; the action methods
	 * branch on it and also write to the member document in this collection.
	 */
	public String collectionName;
	/**
	 * Each radio button's click listener stores its own action key in pausedEmp, and the save
	 * handler dispatches on that key rather than on which button is checked.
	 */
	private RadioButton
			checked_pause_emp,
			checked_resume_emp,
			checked_convert_to_dead_emp,
			checked_convert_to_dead_maash,
			checked_convert_vacation_stop,
			checked_convert_vacation_open;
	/**
	 * The ID the Search button accepted; every write and lookup uses this stored value, so
	 * changing the text field after a search does not change which member is edited.
	 */
	private String empIDStr;
	private String msg1;
	private boolean netWorkStateString;
	/**
	 * Helper that checkConn calls on an io thread to test the network.
	 */
	private final ayRepeatingClassess NetWorkState = new ayRepeatingClassess();
	/**
	 * Written on an io thread inside checkConn and read inside runOnUiThread blocks; checkConn
	 * sets it just before it invokes the callback that reads it.
	 */
	Boolean isConnected = false;
	/**
	 * The member document as mapped by the last successful search; fromMaashToDRFServerConvert
	 * copies its telephone, name, password and token into the new employee document.
	 */
	private empData empDataItem;
	/**
	 * Action key chosen by the radio buttons; it starts as "paused" and every successful search
	 * sets it back to "paused" together with checking that radio button.
	 */
	private String pausedEmp = "paused";
	/**
	 * Index 0 and 1 of this array are the spinner items, and their order fixes the SpinnerSelected
	 * to collection mapping used in searchByEmpId.
	 */
	private String[] EshtrakTypeArray = new String[]{"عاملين", "معاشات"};
	private boolean alreadyFiledAdapter = false;
	private empData empDataItemEmp;
	private empData empDataItemMaash;
	/**
	 * Current status code of the searched member (values seen here include T, F, VT, VF, DET, DEF,
	 * DRT, DRF); each action method checks it to pick the new code or to refuse a change.
	 */
	private String ShowEmp = "";
	/**
	 * Name and code read from the PREFS shared preferences in onCreate; they are only appended to
	 * crash reports.
	 */
	private String yourNamea="";
	private String yourCodesa="";
	/**
	 * Failure listener shared by every Firestore write in this class: it shows a failure toast and
	 * puts the save button back to its enabled, idle text so the user can try again.
	 */
	private final OnFailureListener saveFailed = e -> {
		Toasts("فشلت العملية");
		save.setEnabled(true);
		save.setText("حفظ");
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_temp_hide_show_emp);
		// A failure reading the preferences is swallowed, leaving both values as empty strings in
		// crash reports.
		try {
			SharedPreferences SPR;
			SPR = getSharedPreferences("PREFS", Context.MODE_PRIVATE);
			yourNamea = SPR.getString("yourNames","");
			yourCodesa = SPR.getString("yourCodes","");
		}
		catch (Exception e)
		{

		}
		// Replaces the process-wide default handler; the stored handler from MainActivity is
		// captured when this anonymous class is created and is called after reporting, so the
		// normal crash behaviour still follows.
		Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
			Thread.UncaughtExceptionHandler defaultHandler = MainActivity.defaultHandlerAtStart;

			@Override
			public void uncaughtException(@NonNull Thread t, @NonNull Throwable e) {
				try {
					FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
					// Builds one string from the exception, its message, the line number of the
					// top stack frame and the stored name and code; an empty stack trace makes the
					// index throw, which the catch below ignores so the delegation still runs.
					AymanError =e + " " + e.getMessage() + "\n here:is myex:\n" + e.getStackTrace()[0].getLineNumber()+"\n//"+yourNamea+"  "+yourCodesa+"----";
					FirebaseCrashlytics.getInstance().setCustomKey("ayman_string_key1", AymanError);
					crashlytics.log(e.getMessage()+"");
					crashlytics.recordException(e);
				} catch (Exception ignore) {
				}
				defaultHandler.uncaughtException(t, e);

			}
		});
		msg1 = getString(R.string.DisConnected);

		// Called here and again after every successful action, so the shared check in MainActivity
		// runs both when the screen opens and after each status change.
		MainActivity.PrepareCheckEmpExitDateForAll(this);
		// findviews must run before listeners and fillAdapter, since both dereference the view
		// fields it assigns.
		findviews();
		listeners();
		// Setting the adapter makes the spinner report its first item through onItemSelected,
		// which sets up the radio labels and visibility for the employee case.
		fillAdapter();

	}
    @Override
    protected void attachBaseContext(Context newBase) {
        Resources res = newBase.getResources();
        android.content.res.Configuration config = new android.content.res.Configuration(res.getConfiguration());
        config.fontScale = 1.0f;
        applyOverrideConfiguration(config);
        res.getDisplayMetrics();
        super.attachBaseContext(newBase);
    }


	/**
	 * Wires the six radio buttons to action keys and sets up the Search and Save buttons; the save
	 * flow always ends by re-enabling the save button on every refusal, cancel and failure path.
	 */
	private void listeners() {
		checked_pause_emp.setOnClickListener(view -> {
			pausedEmp = "paused";

		});
		checked_resume_emp.setOnClickListener(view -> {
			pausedEmp = "resume";

		});
		checked_convert_to_dead_emp.setOnClickListener(view -> {
			pausedEmp = "to_dead_emp";

		});
		checked_convert_to_dead_maash.setOnClickListener(view -> {
			pausedEmp = "to_dead_maash_fromMaash";

		});
		checked_convert_vacation_stop.setOnClickListener(view -> {
			pausedEmp = "vacationStop";

		});
		checked_convert_vacation_open.setOnClickListener(view -> {
			pausedEmp = "fromVacationToEmp";

		});
		Search.setOnClickListener(v -> {

			// Only an input of exactly five characters is accepted; for example four digits shows
			// the hint toast and leaves empIDStr as it was.
			if (emp_numForSearchEdt.length() != 5) {
				hideKeyboard(this);
				Toasts("ادخل الرقم الوظيفي المكون من 5 أرقام");

			} else {
				empIDStr = emp_numForSearchEdt.getText().toString();
				hideKeyboard(this);
				Search.setText("برجاء الإنتظار");
				searchByEmpId();
				// The save button is re-enabled as soon as a search starts, before the
				// asynchronous lookup finishes.
				save.setEnabled(true);
				save.setText("حفظ");

			}
		});
		save.setOnClickListener(view -> {
			// The save button is disabled first so repeated taps cannot start a second write; each
			// branch below must restore it.
			save.setText("برجاء الإنتظار");
			save.setEnabled(false);
			// An empty name label means no member has been loaded, since searchByEmpId clears the
			// label and only fills it after a document is found.
			if (emp_name.getText().toString().equals("")) {
				Toasts("ابحث أولا عن مستفيد");
				save.setEnabled(true);
				save.setText("حفظ");
			} else if (action_cause.getText().toString().length() == 0) {
				Toasts("برجاء ادخال سبب الاجراء");
				save.setEnabled(true);
				save.setText("حفظ");

			} else if (action_cause.getText().toString().length() < 7) {
				Toasts("برجاء ادخال سبب مناسب للاجراء");
				save.setEnabled(true);
				save.setText("حفظ");
			} else {
				// Each action key shows its own confirmation dialog; only the positive button
				// continues to checkConn, whose callback then runs the matching action method on
				// the UI thread if the network check succeeded.
				if (Objects.equals(pausedEmp, "paused")) {

					try {
					new AlertDialog.Builder(this)
							.setTitle("ايقاف عضو")
							.setMessage("هل انت متأكد من ايقاف هذا العضو؟")


							.setPositiveButton("موافق", new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog, int which) {
									try {
										// The callback is invoked on an io thread, so the UI work
										// is posted through runOnUiThread before reading
										// isConnected and touching views.
										checkConn("param to use later", new Callable<Void>() {
											@Override
											public Void call() {
												runOnUiThread(new Runnable() {
													@Override
													public void run() {
														if (isConnected) {
															pauseEmpActions();
														} else {
															Toasts(msg1);
															save.setEnabled(true);
															save.setText("حفظ");
														}
													}
												});

												return null;
											}
										});
									} catch (Exception ignore) {
										save.setEnabled(true);
										save.setText("حفظ");
									}
								}
							})
							.setNegativeButton("تراجع", new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog, int which) {
									save.setEnabled(true);
									save.setText("حفظ");
								}
							})
							.setIcon(android.R.drawable.ic_dialog_info).setCancelable(false)
							.show();
					}
					catch (Exception ignore)
					{
						save.setEnabled(true);
						save.setText("حفظ");

					}
				} else if (Objects.equals(pausedEmp, "resume")) {
					String message = "هل انت متأكد من عودة هذا العضو للاستفادة من مميزات المشروع؟";
					try {
					new AlertDialog.Builder(this)
							.setTitle("فتح استفادة")
							.setMessage(message)


							.setPositiveButton("موافق", new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog, int which) {
									try {
										checkConn("param to use later", new Callable<Void>() {
											@Override
											public Void call() {

												runOnUiThread(new Runnable() {
													@Override
													public void run() {
														if (isConnected) {
															resumeEmpActions();
														} else {
															Toasts(msg1);
															save.setEnabled(true);
															save.setText("حفظ");
														}
													}
												});

												return null;
											}
										});
									} catch (Exception ignore) {
										save.setEnabled(true);
										save.setText("حفظ");
									}
								}
							})
							.setNegativeButton("تراجع", new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog, int which) {
									save.setEnabled(true);
									save.setText("حفظ");
								}
							})
							.setIcon(android.R.drawable.ic_dialog_info).setCancelable(false)
							.show();
					}
					catch (Exception ignore)
					{
						save.setEnabled(true);
						save.setText("حفظ");

					}
				} else if (Objects.equals(pausedEmp, "to_dead_maash_fromMaash")) {

					String message = "هل انت متأكد من  تحويل هذا العضو من معاش الى وفيات معاشات وإيفاف استفادته حتى السداد؟";
					try {
					new AlertDialog.Builder(this)
							.setTitle("تحويل الى وفيات معاشات")
							.setMessage(message)


							.setPositiveButton("موافق", new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog, int which) {
									try {
										checkConn("param to use later", new Callable<Void>() {
											@Override
											public Void call() {

												runOnUiThread(new Runnable() {
													@Override
													public void run() {
														if (isConnected) {
															fromMaashToDeadMaashDRF();
														} else {
															Toasts(msg1);
															save.setEnabled(true);
															save.setText("حفظ");
														}
													}
												});

												return null;
											}
										});
									} catch (Exception ignore) {
										save.setEnabled(true);
										save.setText("حفظ");
									}
								}
							})
							.setNegativeButton("تراجع", new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog, int which) {
									save.setEnabled(true);
									save.setText("حفظ");
								}
							})
							.setIcon(android.R.drawable.ic_dialog_info).setCancelable(false)
							.show();
					}
					catch (Exception ignore)
					{
						save.setEnabled(true);
						save.setText("حفظ");

					}
				} else if (Objects.equals(pausedEmp, "to_dead_emp")) {

					String message = "هل انت متأكد من  تحويل هذا العضو الى وفيات موظفين وإيفاف استفادته حتى السداد؟";
					try {
					new AlertDialog.Builder(this)
							.setTitle("تحويل الى وفيات موظفين")
							.setMessage(message)


							.setPositiveButton("موافق", new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog, int which) {
									try {
										checkConn("param to use later", new Callable<Void>() {
											@Override
											public Void call() {

												runOnUiThread(new Runnable() {
													@Override
													public void run() {
														if (isConnected) {
															fromALifeToDeadEmp();
														} else {
															Toasts(msg1);
															save.setEnabled(true);
															save.setText("حفظ");
														}
													}
												});

												return null;
											}
										});
									} catch (Exception ignore) {
										save.setEnabled(true);
										save.setText("حفظ");
									}
								}
							})
							.setNegativeButton("تراجع", new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog, int which) {
									save.setEnabled(true);
									save.setText("حفظ");
								}
							})
							.setIcon(android.R.drawable.ic_dialog_info).setCancelable(false)
							.show();
					}
					catch (Exception ignore)
					{
						save.setEnabled(true);
						save.setText("حفظ");

					}
				} else if (Objects.equals(pausedEmp, "vacationStop")) {

					try {
					new AlertDialog.Builder(this)
							.setTitle("ايقاف عضو")
							.setMessage("هل انت متأكد من تحويل ذلك العضو الى اجازة بدون مرتب مع وقف الاستفادة؟")


							.setPositiveButton("موافق", new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog, int which) {
									try {
										checkConn("param to use later", new Callable<Void>() {
											@Override
											public Void call() {
												runOnUiThread(new Runnable() {
													@Override
													public void run() {
														if (isConnected) {
															// The vacation-stop action passes the fixed year
															// value 2021 as openedYear, unlike the resume
															// action, which computes it from today's date.
															convertVacationEmp(2021);
														} else {
															Toasts(msg1);
															save.setEnabled(true);
															save.setText("حفظ");
														}
													}
												});

												return null;
											}
										});
									} catch (Exception ignore) {
										save.setEnabled(true);
										save.setText("حفظ");
									}
								}
							})
							.setNegativeButton("تراجع", new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog, int which) {
									save.setEnabled(true);
									save.setText("حفظ");
								}
							})
							.setIcon(android.R.drawable.ic_dialog_info).setCancelable(false)
							.show();
					}
					catch (Exception ignore)
					{
						save.setEnabled(true);
						save.setText("حفظ");

					}
				}
				else if (Objects.equals(pausedEmp, "fromVacationToEmp")) {

					String message = "هل انت متأكد من عودة هذا العضو من اجازة بدون مرتب الى موظف عادى؟";
					try {
					new AlertDialog.Builder(this)
							.setTitle("تحويل الى موظف")
							.setMessage(message)


							.setPositiveButton("موافق", new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog, int which) {
									try {
										checkConn("param to use later", new Callable<Void>() {
											@Override
											public Void call() {

												runOnUiThread(new Runnable() {
													@Override
													public void run() {
														if (isConnected) {
															fromVacationToEmp();
														} else {
															Toasts(msg1);
															save.setEnabled(true);
															save.setText("حفظ");
														}
													}
												});

												return null;
											}
										});
									} catch (Exception ignore) {
										save.setEnabled(true);
										save.setText("حفظ");
									}
								}
							})
							.setNegativeButton("تراجع", new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog, int which) {
									save.setEnabled(true);
									save.setText("حفظ");
								}
							})
							.setIcon(android.R.drawable.ic_dialog_info).setCancelable(false)
							.show();
					}
					catch (Exception ignore)
					{
						save.setEnabled(true);
						save.setText("حفظ");

					}
				}


			}
		});
	}

	/**
	 * Moves a member whose status is VF or VT back to T; any other status is refused with a
	 * message in the details label and no write is made.
	 */
	private void fromVacationToEmp() {
		details.setText("");

		try {

			HashMap<String, Object> data = new HashMap<>();
			data.put("empID", empIDStr);
			data.put("openedYear", 2021);
			if (ShowEmp.equals("VF") || ShowEmp.equals("VT")) {
				data.put("showEmp", "T");
			} else {
				details.setText("يبدوا أن العضو ليس اجازة بدون مرتب");
				save.setEnabled(true);
				save.setText("حفظ");
				return;
			}
			data.put("actionCause", action_cause.getText().toString());
			data.put("updateType", "Members");
			data.put("type", "updateVisibility");
			data.put("Timestamp", FieldValue.serverTimestamp());
			data.put("isMaash", "F");



			DocumentReference UpdateArea = db.collection("update").document();
			// This openedYear update on the member document is started without waiting for it or
			// checking its result; only the update-collection write below drives the success and
			// failure handling.
			db.collection(collectionName).document(empIDStr).update("openedYear", 2021);
			// saveFailed handles a failed write; on success the shared check is refreshed, the
			// save button restored, and confirming the dialog re-runs the search so the label
			// shows the new status.
			UpdateArea.set(data).addOnFailureListener(saveFailed).addOnSuccessListener(new OnSuccessListener<Void>() {

				@Override
				public void onSuccess(Void unused) {
					MainActivity.PrepareCheckEmpExitDateForAll(tempHideShowEmp.this);
					save.setEnabled(true);
					save.setText("حفظ");

					new AlertDialog.Builder(tempHideShowEmp.this)
							.setTitle("تم الإرسال")
							.setMessage("تم التحويل")

							.setPositiveButton("موافق", new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog, int which) {
									searchByEmpId();
								}
							})
							.setIcon(android.R.drawable.ic_dialog_info).setCancelable(false)
							.show();


				}
			});


		} catch (Exception e) {
			Log.e("ayexcep1", e + " ");
			Toasts("فشلت العملية");
			save.setEnabled(true);
			save.setText("حفظ");

		}

	}

	/**
	 * Puts any member whose status is not already VF into VF, writing the given openedYear on both
	 * the request and the member document; a member already in VF is refused.
	 */
	private void convertVacationEmp(int openedYearNow) {
		details.setText("");

		try {

			HashMap<String, Object> data = new HashMap<>();
			data.put("empID", empIDStr);
			data.put("openedYear", openedYearNow);
			// Only VF is refused here, so a member in T, DEF or any other code is also written as
			// VF.
			if (ShowEmp.equals("VF") ) {
				details.setText("يبدوا أن العضو اجازة بدون مرتب وموقوف بالفعل");
				save.setEnabled(true);
				save.setText("حفظ");
				return;
			} else {
				data.put("showEmp", "VF");
			}
			data.put("actionCause", action_cause.getText().toString());
			data.put("updateType", "Members");
			data.put("type", "updateVisibility");
			data.put("Timestamp", FieldValue.serverTimestamp());
			data.put("isMaash", "F");



			DocumentReference UpdateArea = db.collection("update").document();
			db.collection(collectionName).document(empIDStr).update("openedYear", openedYearNow);
			UpdateArea.set(data).addOnFailureListener(saveFailed).addOnSuccessListener(new OnSuccessListener<Void>() {

				@Override
				public void onSuccess(Void unused) {
					MainActivity.PrepareCheckEmpExitDateForAll(tempHideShowEmp.this);
					save.setEnabled(true);
					save.setText("حفظ");

					new AlertDialog.Builder(tempHideShowEmp.this)
							.setTitle("تم الإرسال")
							.setMessage("تم التحويل")

							.setPositiveButton("موافق", new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog, int which) {
									searchByEmpId();
								}
							})
							.setIcon(android.R.drawable.ic_dialog_info).setCancelable(false)
							.show();


				}
			});


		} catch (Exception e) {
			Log.e("ayexcep1", e + " ");
			Toasts("فشلت العملية");
			save.setEnabled(true);
			save.setText("حفظ");

		}

	}

	/**
	 * Changes any member whose status is not already DEF to DEF, marking the request with isMaash
	 * F; a member already in DEF is refused with a message.
	 */
	private void fromALifeToDeadEmp() {
		details.setText("");

		try {

			HashMap<String, Object> data = new HashMap<>();
			data.put("empID", empIDStr);
			data.put("actionCause", action_cause.getText().toString());
			data.put("updateType", "Members");
			data.put("type", "updateVisibility");
			data.put("Timestamp", FieldValue.serverTimestamp());
			data.put("isMaash", "F");

			// The request map is filled before this check, so a refused call simply drops the map
			// without any write.
			if (ShowEmp.equals("DEF") ) {
				details.setText("يبدوا أن العضو وفيات موظفين وموقوف بالفعل");
				save.setEnabled(true);
				save.setText("حفظ");
				return;
			} else {
				data.put("showEmp", "DEF");
			}

			db.collection(collectionName).document(empIDStr).update("openedYear", 2021);
			DocumentReference UpdateArea = db.collection("update").document();
			UpdateArea.set(data).addOnFailureListener(saveFailed).addOnSuccessListener(new OnSuccessListener<Void>() {

				@Override
				public void onSuccess(Void unused) {
					MainActivity.PrepareCheckEmpExitDateForAll(tempHideShowEmp.this);
					save.setEnabled(true);
					save.setText("حفظ");

					new AlertDialog.Builder(tempHideShowEmp.this)
							.setTitle("تم الإرسال")
							.setMessage("تم ايقاف الاستفادة")

							.setPositiveButton("موافق", new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog, int which) {
									searchByEmpId();
								}
							})
							.setIcon(android.R.drawable.ic_dialog_info).setCancelable(false)
							.show();


				}
			});

		} catch (Exception e) {
			Log.e("ayexcep2", e + " ");
			Toasts("فشلت العملية");
			save.setEnabled(true);
			save.setText("حفظ");
		}

	}

	/**
	 * Pauses the searched member by mapping the current code to its stopped form; members already
	 * stopped, or with an unlisted code, are refused.
	 */
	private void pauseEmpActions() {
		details.setText("");


		try {

			HashMap<String, Object> data = new HashMap<>();
			data.put("empID", empIDStr);
			data.put("actionCause", action_cause.getText().toString());
			data.put("updateType", "Members");
			data.put("type", "updateVisibility");
			data.put("Timestamp", FieldValue.serverTimestamp());

			// For the employee collection each active code has a stopped partner: DRT goes to DRF,
			// DET to DEF, T to F and VT to VF.
			if (collectionName.equals("employee")) {
				if (ShowEmp.equals("DRT") ) {
					data.put("showEmp", "DRF");
				} else if (ShowEmp.equals("DET") ) {
					data.put("showEmp", "DEF");
				} else if (ShowEmp.equals("T") ) {
					data.put("showEmp", "F");
				} else if (ShowEmp.equals("VT") ) {
					data.put("showEmp", "VF");
				} else {
					details.setText("يبدوا أن العضو موقوف بالفعل");
					save.setEnabled(true);
					save.setText("حفظ");
					return;
				}
				data.put("isMaash", "F");

			} else if (collectionName.equals("maashat")) {
				if (ShowEmp.equals("T") ) {
					data.put("showEmp", "F");
				} else {
					details.setText("يبدوا أن العضو موقوف بالفعل");
					save.setEnabled(true);
					save.setText("حفظ");
					return;
				}
				data.put("isMaash", "T");
			}
			// openedYear on the member document is set to the fixed value 2021 before the request
			// is written, and this update is not awaited.
			db.collection(collectionName).document(empIDStr).update("openedYear", 2021);
			DocumentReference UpdateArea = db.collection("update").document();
			UpdateArea.set(data).addOnFailureListener(saveFailed).addOnSuccessListener(new OnSuccessListener<Void>() {

				@Override
				public void onSuccess(Void unused) {
					MainActivity.PrepareCheckEmpExitDateForAll(tempHideShowEmp.this);
					save.setEnabled(true);
					save.setText("حفظ");

					new AlertDialog.Builder(tempHideShowEmp.this)
							.setTitle("تم الإرسال")
							.setMessage("تم ايقاف الاستفادة")

							.setPositiveButton("موافق", new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog, int which) {
									searchByEmpId();
								}
							})
							.setIcon(android.R.drawable.ic_dialog_info).setCancelable(false)
							.show();


				}
			});


		} catch (Exception e) {
			// Logs the line of the top stack frame; an exception with an empty stack trace would
			// throw inside this handler.
			Log.e("ayexcep3", e + "\n here:is myex:\n" + e.getStackTrace()[0].getLineNumber());
			Toasts("فشلت العملية");
			save.setEnabled(true);
			save.setText("حفظ");

		}

	}

	/**
	 * Resumes the searched member by mapping a stopped code back to its active partner, the
	 * reverse of pauseEmpActions, and records the opened year computed from today's date.
	 */
	private void resumeEmpActions() {
		details.setText("");

		Date todayDate = new Date();
		// Year and month are read from the device clock in the default time zone through two
		// formatters and parsed as integers.
		SimpleDateFormat dateFormatYear = new SimpleDateFormat("yyyy");
		int todayYear = Integer.parseInt(dateFormatYear.format(todayDate));

		SimpleDateFormat dateFormatMonth = new SimpleDateFormat("MM");
		int todayMonth = Integer.parseInt(dateFormatMonth.format(todayDate));
		try {
			// the opened year starts in July; earlier months belong to the previous year
			int openedYearNow;
			// For example month 06 gives todayYear minus one, while month 07 gives todayYear
			// itself.
			if (todayMonth < 7) {
				openedYearNow = todayYear - 1;
			} else {
				openedYearNow = todayYear;
			}
			HashMap<String, Object> dataSave = new HashMap<>();
			dataSave.put("type", "updateVisibility");
			dataSave.put("updateType", "Members");


			dataSave.put("actionCause", action_cause.getText().toString());
			dataSave.put("Timestamp", FieldValue.serverTimestamp());
			dataSave.put("empID", empIDStr);


			if (collectionName.equals("employee")) {
				dataSave.put("isMaash", "F");
				dataSave.put("openedYear", openedYearNow);

				// For employees DRF goes to DRT, DEF to DET, F to T and VF to VT; any other code
				// is taken as already active and refused.
				if (ShowEmp.equals("DRF") ) {
					dataSave.put("showEmp", "DRT");
				} else if (ShowEmp.equals("DEF") ) {
					dataSave.put("showEmp", "DET");
				} else if (ShowEmp.equals("F") ) {
					dataSave.put("showEmp", "T");
				} else if (ShowEmp.equals("VF") ) {
					dataSave.put("showEmp", "VT");
				} else {
					details.setText("يبدوا أن العضو مفتوح له بالفعل");
					save.setEnabled(true);
					save.setText("حفظ");
					return;
				}

			} else if (collectionName.equals("maashat")) {
				dataSave.put("isMaash", "T");
				dataSave.put("openedYear", openedYearNow);
				// For maashat only F can be resumed, to T.
				if (ShowEmp.equals("F") ) {
					dataSave.put("showEmp", "T");
					details.setText("");
				} else {
					details.setText("يبدوا أن العضو  مفتوح له بالفعل");
					save.setEnabled(true);
					save.setText("حفظ");
					return;
				}
			}
			// An exception while starting the member-document update is swallowed so the request
			// write below still happens.
			try {
				db.collection(collectionName).document(empIDStr).update("openedYear", openedYearNow);
			} catch (Exception ex) {
			}
			DocumentReference UpdateArea = db.collection("update").document();

			UpdateArea.set(dataSave).addOnFailureListener(saveFailed).addOnSuccessListener(new OnSuccessListener<Void>() {

				@Override
				public void onSuccess(Void unused) {
					MainActivity.PrepareCheckEmpExitDateForAll(tempHideShowEmp.this);
					save.setEnabled(true);
					save.setText("حفظ");

					new AlertDialog.Builder(tempHideShowEmp.this)
							.setTitle("تم الإرسال")
							.setMessage("تم عودة الاستفادة")

							.setPositiveButton("موافق", new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog, int which) {
									searchByEmpId();
								}
							})
							.setIcon(android.R.drawable.ic_dialog_info).setCancelable(false)
							.show();


				}
			});


		} catch (Exception e) {
			Log.e("ayexcep4", e + " ");
			Toasts("فشلت العملية");
			save.setEnabled(true);
			save.setText("حفظ");

		}
	}

	/**
	 * First step of moving a member from the maashat list to the employee list: it writes a
	 * fromMaashToDRF request with status DRF, and only after that write succeeds does the
	 * copy-and-delete step run.
	 */
	private void fromMaashToDeadMaashDRF() {
		details.setText("");
		try {

			HashMap<String, Object> storeDataAsma = new HashMap<>();
			storeDataAsma.put("empID", empIDStr);
			storeDataAsma.put("actionCause", action_cause.getText().toString());
			storeDataAsma.put("updateType", "Members");
			storeDataAsma.put("type", "fromMaashToDRF");
			storeDataAsma.put("Timestamp", FieldValue.serverTimestamp());
			storeDataAsma.put("isMaash", "F");
			// No check of ShowEmp is made here, so the same member can be sent again if this
			// action is repeated.
			storeDataAsma.put("showEmp", "DRF");


			DocumentReference UpdateArea = db.collection("update").document();
			UpdateArea.set(storeDataAsma).addOnFailureListener(saveFailed).addOnSuccessListener(new OnSuccessListener<Void>() {

				@Override
				public void onSuccess(Void unused) {
					Toasts("برجاء الانتظار");
					fromMaashToDRFServerConvert();
				}

			});

		} catch (Exception e) {
			Log.e("ayexcep2", e + " ");
			Toasts("فشلت العملية");
			save.setEnabled(true);
			save.setText("حفظ");
		}

	}

	/**
	 * Second step of the move: it replaces employee/empIDStr with fields copied from empDataItem,
	 * copies every request under maashat/empIDStr/empRequests into the new employee document, then
	 * deletes the maashat document.
	 */
	private void fromMaashToDRFServerConvert() {
		MainActivity.PrepareCheckEmpExitDateForAll(this);
		HashMap<String, Object> newEmpData = new HashMap<>();

		newEmpData.put("empID", empIDStr);
		newEmpData.put("empTel", empDataItem.getEmpTel());
		newEmpData.put("empName", empDataItem.getEmpName());
		newEmpData.put("emp_pass", empDataItem.getEmp_pass());
		newEmpData.put("isMaash", "F");
		// The new employee document gets the fixed openedYear value 2022 and isMaash F, whatever
		// the maashat record held.
		newEmpData.put("openedYear", 2022);
		newEmpData.put("userToken", empDataItem.getUserToken());

		DocumentReference MyEmpRef = db.collection("employee").document(empIDStr);

		// set without merge replaces the whole employee document, so any earlier employee record
		// under the same ID loses its other fields.
		MyEmpRef.set(newEmpData).addOnFailureListener(saveFailed).addOnCompleteListener(new OnCompleteListener<Void>() {
			@Override
			public void onComplete(@NonNull Task<Void> task) {
				if (task.isSuccessful()) {

					// A one-element array is used as a counter because the anonymous listeners
					// below can only capture effectively final variables, yet need to increment a
					// shared value.
					int[] count = {0};
					 db.collection("maashat").document(empIDStr).collection("empRequests").get().addOnFailureListener(saveFailed).addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {
						@Override
						public void onComplete(@NonNull Task<QuerySnapshot> task) {
							int lastRequestIndex = 0;
							try {
								// getResult throws when the read failed; the catch leaves the
								// count at 0, and the isSuccessful check below then skips all
								// work.
								lastRequestIndex = task.getResult().size();
							} catch (Exception ignore) {
							}
							if (task.isSuccessful()) {

								// With no requests to copy the maashat document is deleted at once
								// and the move is reported as done.
								if (lastRequestIndex == 0) {
									db.collection("maashat").document(empIDStr).delete().addOnCompleteListener(new OnCompleteListener<Void>() {
										@Override
										public void onComplete(@NonNull Task<Void> task) {

											save.setEnabled(true);
											save.setText("حفظ");

											new AlertDialog.Builder(tempHideShowEmp.this)
													.setTitle("تم الإرسال")
													.setMessage("تمت عملية النقل")

													.setPositiveButton("موافق", new DialogInterface.OnClickListener() {
														public void onClick(DialogInterface dialog, int which) {
															searchByEmpId();
														}
													})
													.setIcon(android.R.drawable.ic_dialog_info).setCancelable(false)
													.show();

										}
									});
								} else {
									Toasts("برجاء النتظار....");
									// Each request is mapped to estmara and rebuilt field by
									// field; snTwo is written as an empty string instead of being
									// copied.
									for (QueryDocumentSnapshot doc20 : task.getResult()) {
										estmara ResultsDatas = doc20.toObject(estmara.class);
										HashMap<String, Object> dataRequest1 = new HashMap<>();
										dataRequest1.put("empID", ResultsDatas.getEmpID());
										dataRequest1.put("empName", ResultsDatas.getEmpName());
										dataRequest1.put("empTel", ResultsDatas.getEmpTel());
										dataRequest1.put("mostafeedSefa", ResultsDatas.getMostafeedSefa());
										dataRequest1.put("MostafeedName", ResultsDatas.getMostafeedName());
										dataRequest1.put("notes", ResultsDatas.getNotes());
										dataRequest1.put("imageLink", ResultsDatas.getImageLink());
										dataRequest1.put("imageLinkTwo", ResultsDatas.getImageLinkTwo());
										dataRequest1.put("actionsRequest", ResultsDatas.getActionsRequest());
										dataRequest1.put("nesab", ResultsDatas.getNesab());
										dataRequest1.put("talab", ResultsDatas.getTalab());
										dataRequest1.put("talabId", ResultsDatas.getTalabId());
										dataRequest1.put("feely_mount", ResultsDatas.getFeely_mount());
										dataRequest1.put("type", ResultsDatas.getType());
										dataRequest1.put("createdDate", ResultsDatas.getCreatedDate());
										dataRequest1.put("finished", ResultsDatas.getFinished());
										dataRequest1.put("actionsForResult", ResultsDatas.getActionsForResult());
										dataRequest1.put("answerForRequest", ResultsDatas.getAnswerForRequest());
										dataRequest1.put("sign_gm", ResultsDatas.getSign_gm());
										dataRequest1.put("sign_manager", ResultsDatas.getSign_manager());
										dataRequest1.put("sign_emp_osary", ResultsDatas.getSign_emp_osary());
										dataRequest1.put("sign_doctor", ResultsDatas.getSign_doctor());
										dataRequest1.put("show_image_on_pdf", ResultsDatas.getShow_image_on_pdf());
										dataRequest1.put("isMaash", ResultsDatas.getIsMaash());
										dataRequest1.put("snThree", ResultsDatas.getSnThree());
										dataRequest1.put("snTwo", "");
										dataRequest1.put("gehaName", ResultsDatas.getGehaName());

										int finalLastRequestIndex = lastRequestIndex;
										// The copy keeps the source document ID, so the employee's
										// request IDs match those it had under maashat.
										MyEmpRef.collection("empRequests").document(doc20.getId())
												.set(dataRequest1).addOnFailureListener(saveFailed).addOnSuccessListener(new OnSuccessListener<Void>() {
													@Override
													public void onSuccess(Void aVoid) {
														count[0]++;
														// The source request is deleted by its talabId
														// value, not by the document ID used for the copy,
														// and this delete is not awaited.
														db.collection("maashat").document(empIDStr).collection("empRequests").document(ResultsDatas.getTalabId()).delete();
														// The maashat document is deleted only when the
														// count of successful copies equals the number read;
														// with three requests, the third success removes it,
														// while a failed copy leaves the count short and the
														// document kept.
														if (count[0] == finalLastRequestIndex) {
															db.collection("maashat").document(empIDStr).delete().addOnCompleteListener(new OnCompleteListener<Void>() {
																@Override
																public void onComplete(@NonNull Task<Void> task) {

																	save.setEnabled(true);
																	save.setText("حفظ");

																	new AlertDialog.Builder(tempHideShowEmp.this)
																			.setTitle("تم الإرسال")
																			.setMessage("تمت عملية النقل")

																			.setPositiveButton("موافق", new DialogInterface.OnClickListener() {
																				public void onClick(DialogInterface dialog, int which) {
																					searchByEmpId();
																				}
																			})
																			.setIcon(android.R.drawable.ic_dialog_info).setCancelable(false)
																			.show();

																}
															});
														}
													}
												});
									}
								}
							}
						}

					}
					);

				}

			}

		})
		;
	}

	/**
	 * Tests the network on an RxJava io thread, sets isConnected from the result and then calls
	 * methodParam on that same io thread; simpleParam is not read.
	 */
	private Boolean checkConn(String simpleParam, Callable<Void> methodParam) {
		Toasts("برجاء الانتظار");

		Observable.create(new ObservableOnSubscribe<Object>() {
			@Override
			public void subscribe(ObservableEmitter<Object> emitter) throws Throwable {
				// checkingNetwork runs inside subscribe, so with subscribeOn(io) the network test
				// does not block the UI thread.
				netWorkStateString = NetWorkState.checkingNetwork(getBaseContext());

				emitter.onNext(netWorkStateString);
				emitter.onComplete();
			}
		})
				.subscribeOn(Schedulers.io())
				.observeOn(Schedulers.io())
				.doOnNext(c -> {
					Log.d("zxzx77", "checkConn1_1: upStream:" + c + "\n" + "Current Thread:" + Thread.currentThread().getName());

					// The emitted value is compared through its string form, so only true and
					// false trigger the callback; any other value leaves isConnected and the
					// callback untouched.
					if (c.toString().equals("false")) {
						Log.d("zxzx777", "checkConn1_2: upStream:" + c + "\n" + "Current Thread:" + Thread.currentThread().getName());
						isConnected = false;
						// The callback runs even when offline so callers can show the disconnected
						// message; an exception it throws goes to the error consumer below, which
						// only logs it.
						methodParam.call();
					} else if (c.toString().equals("true")) {
						isConnected = true;
						methodParam.call();

					}
				})

				.subscribe(o -> {
							Log.e("zxzx73", "checkConn1_3: DownStream:" + o);
						}, throwable -> Log.e("zxzxEXP", "checkConn Throwable " + throwable.getMessage())
				);

		// Returns whatever netWorkStateString holds when subscribe returns; the callers shown
		// ignore the returned value.
		return netWorkStateString;
	}

	/**
	 * Clears the labels, disables Search while working, and after the network check loads the
	 * member document from the chosen collection; on success it fills the label with name and
	 * status, resets the action to pause and re-enables Search.
	 */
	private void searchByEmpId() {
		details.setText("");
		emp_name.setText("");

		Search.setText("جاري البحث....");
		Search.setEnabled(false);
		Toasts("برجاء الانتظار..");
		try {
			checkConn("param to use later", new Callable<Void>() {
				@Override
				public Void call() {
					try {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								if (isConnected) {
									MainActivity.PrepareCheckEmpExitDateForAll(tempHideShowEmp.this);
									// collectionName is picked here at search time, so switching
									// the spinner afterwards does not change which collection the
									// actions write until the next search.
									if (SpinnerSelected == 0) {
										collectionName = "employee";
									} else if (SpinnerSelected == 1) {
										collectionName = "maashat";
									}
									db.collection(collectionName).document(empIDStr).get().addOnSuccessListener(
											new OnSuccessListener<DocumentSnapshot>() {
												@Override
												public void onSuccess(DocumentSnapshot documentSnapshot) {
													// A missing document is reported as a wrong or
													// unregistered ID; a failed read goes to the failure
													// listener below instead.
													if (!documentSnapshot.exists()) {
														Toasts("رقم وظيفي خاطئ أو لم يشترك بالتطبيق-");
														Search.setEnabled(true);
														Search.setText("بحث");

													} else {

														{
															empDataItem = documentSnapshot.toObject(empData.class);
															assert empDataItem != null;


															if (collectionName.equals("employee")) {
																// The status shown and used by the actions comes
																// from MainActivity's local lookup by the numeric
																// ID, not from the Firestore document;
																// Integer.parseInt drops leading zeros, so an ID of
																// 01234 is looked up as 1234.
																empDataItemEmp = (MainActivity.getEmpDataFromSql(Integer.parseInt(empDataItem.getEmpID()), getApplicationContext()));
																ShowEmp = empDataItemEmp.getShowEmp();
															} else if (collectionName.equals("maashat")) {
																empDataItemMaash = (MainActivity.getMaashDataFromSql(Integer.parseInt(empDataItem.getEmpID()), getApplicationContext()));
																ShowEmp = empDataItemMaash.getShowEmp();
															}

															assert empDataItem != null;
															String fullText = "اسم الموظف : \n" + empDataItem.getEmpName() + "\n" + "الحالة الحالية: " + "  " + ShowEmp;
															emp_name.setText((fullText));

															Search.setEnabled(true);
															Search.setText("بحث");
															// setChecked does not fire the radio button's click
															// listener, so pausedEmp is set to paused explicitly
															// to keep the key and the checked button in step.
															checked_pause_emp.setChecked(true);
															pausedEmp = "paused";


														}


													}
												}
											}).addOnFailureListener(new OnFailureListener() {
										@Override
										public void onFailure(@NonNull Exception e) {
											Toasts("رقم وظيفي خاطئ");
											Search.setEnabled(true);
											Search.setText("بحث");
										}
									});

								} else {
									Toasts(msg1);
									Search.setEnabled(true);
									Search.setText("بحث");
								}


							}
						});

					} catch (Exception e) {
						// The catch only guards the posting of the Runnable; exceptions inside run
						// on the UI thread are not caught here.
						Log.e(" Ayexp", "searchByEmpId:" + e);

					}

					return null;
				}
			});
		} catch (Exception ignored) {
		}
	}

	/**
	 * Looks up every view field by ID and registers this activity as the spinner listener; it must
	 * run before anything else touches these fields.
	 */
	private void findviews() {

		spiner_eshtrak_type = findViewById(R.id.spiner_eshtrak_type);
		spiner_eshtrak_type.setOnItemSelectedListener(this);
		Search = findViewById(R.id.search);
		emp_numForSearchEdt = findViewById(R.id.emp_num);
		action_cause = findViewById(R.id.action_cause);
		save = findViewById(R.id.save);
		emp_name = findViewById(R.id.emp_name);
		details = findViewById(R.id.details);

		checked_pause_emp = findViewById(R.id.checked_pause_emp);
		checked_resume_emp = findViewById(R.id.checked_resume_emp);
		checked_convert_to_dead_emp = findViewById(R.id.checked_convert_to_dead_emp);
		checked_convert_to_dead_maash = findViewById(R.id.checked_convert_to_dead_maash);
		checked_convert_vacation_stop = findViewById(R.id.checked_convert_vacation_stop);
		checked_convert_vacation_open = findViewById(R.id.checked_convert_vacation_open);

	}

	private void fillAdapter() {
		// The flag makes this a one-time setup, so a second call cannot add the two items to the
		// spinner again.
		if (!alreadyFiledAdapter) {
			alreadyFiledAdapter = true;
			ArrayAdapter<String> adapterTitlesAuto = new ArrayAdapter<>(this, R.layout.spinner_item_ayman);
			for (int i = 0; i < EshtrakTypeArray.length; i++) {
				adapterTitlesAuto.add(EshtrakTypeArray[i]);
			}

			adapterTitlesAuto.setDropDownViewResource(R.layout.ayman_drop_down_spinner);
			spiner_eshtrak_type.setAdapter(adapterTitlesAuto);

		}

	}

	/**
	 * Posts the toast through runOnUiThread so it can be called from the io thread used by
	 * checkConn as well as from the UI thread.
	 */
	private void Toasts(String msg) {
		runOnUiThread(new Runnable() {

			@Override
			public void run() {
				Toast toast1 = Toast.makeText(tempHideShowEmp.this, msg, Toast.LENGTH_LONG);
				toast1.show();

			}
		});
	}

	private void hideKeyboard(Activity activity) {
		InputMethodManager imm = (InputMethodManager) activity.getSystemService(INPUT_METHOD_SERVICE);
		View view = activity.getCurrentFocus();
		// When nothing has focus a new View is created so the call still has a view to take a
		// window token from.
		if (view == null) {
			view = new View(activity);
		}
		imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
	}

	@Override
	public void onConfigurationChanged(@NonNull Configuration newConfig) {
		super.onConfigurationChanged(newConfig);

		if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {

		} else if (newConfig.orientation == Configuration.ORIENTATION_SQUARE) {
		}

	}

	/**
	 * Called when the spinner selection changes, including the first selection after fillAdapter;
	 * it clears the ID, cause, name and details fields so a member loaded for one list is not
	 * edited under the other.
	 */
	@Override
	public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
		SpinnerSelected = i;
		// Position 1 hides the vacation and DEF actions, shows the maashat-to-DRF action and
		// relabels the pause and resume buttons to list only the T and F moves; position 0
		// reverses this.
		if (SpinnerSelected == 1) {
			emp_numForSearchEdt.setText("");
			action_cause.setText("");
			emp_name.setText("");
			details.setText("");
			checked_convert_vacation_stop.setVisibility(View.GONE);
			checked_convert_vacation_open.setVisibility(View.GONE);
			checked_convert_to_dead_emp.setVisibility(View.GONE);
			checked_convert_to_dead_maash.setVisibility(View.VISIBLE);
			checked_resume_emp.setText("عودة لاستفادة المعاشات من F إلى T");
			String checked_pause_empStr = "ايقاف من الاستفادة معاشات_اخفاء-  من T إلى F";
			checked_pause_emp.setText(checked_pause_empStr);
			// The pause button is checked without firing its click listener, so pausedEmp is not
			// changed here.
			checked_pause_emp.setChecked(true);
		} else if (SpinnerSelected == 0) {
			emp_numForSearchEdt.setText("");
			emp_name.setText("");
			details.setText("");
			action_cause.setText("");
			checked_convert_vacation_stop.setVisibility(View.VISIBLE);
			checked_convert_vacation_open.setVisibility(View.VISIBLE);
			checked_convert_to_dead_emp.setVisibility(View.VISIBLE);
			checked_convert_to_dead_maash.setVisibility(View.GONE);
			checked_resume_emp.setText("عودة لاستفادة  من DRF إلى DRT  أو من DEF إلى DET أو من VF إلى VT  أو من F إلى T ");
			String checked_pause_empStr = "ايقاف من الاستفادة_اخفاء- من DRT إلى DRF  أو من DET إلى DEF أو من VT إلى VF أو من T إلى F";
			checked_pause_emp.setText(checked_pause_empStr);
			checked_pause_emp.setChecked(true);
		}
	}

	@Override
	public void onNothingSelected(AdapterView<?> adapterView) {

	}
}
