/*
 * Takes one photo with the legacy Camera API, saves it as a JPEG in app-private storage and
 * returns its path to the calling activity. onCreate sets the title from the "type" extra. It then
 * starts camera setup at once, or first asks for the missing permissions and resumes setup from
 * the permission callback. setupCamera registers the activity as the surface callback: the camera
 * opens when the surface appears, the preview restarts when the surface changes, and the camera is
 * released when it goes away. The start button hides the overlay and captures; a failed save shows
 * the error and brings the overlay back for another try.
 */
package vn.com.solrirex.mobile.prepaidcard.ui.camera;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import vn.com.solrirex.mobile.R;
import vn.com.solrirex.mobile.activities.BaseActivity;
import vn.com.solrirex.mobile.customviews.CustomTextView;
import vn.com.solrirex.mobile.localization.MessageResolver;
import vn.com.solrirex.mobile.utils.AppLogger;

public class TakePhoto2Activity extends BaseActivity implements SurfaceHolder.Callback, Camera.PictureCallback {
    /**
     * All three are checked together, and setup proceeds only once every one of them is granted.
     */
    private String[] permissions = new String[]{
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE};

    @BindView(R.id.surfaceView)
    SurfaceView surfaceView;

    @BindView(R.id.cancelIcon)
    ImageView cancelIcon;

    @BindView(R.id.clickLayout)
    RelativeLayout clickLayout;

    @BindView(R.id.startBtn)
    RelativeLayout startBtn;

    @BindView(R.id.tv_title)
    CustomTextView tvTitle;

    private Context context;
    private Camera camera;
    private SurfaceHolder surfaceHolder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_take_photo_two);
        ButterKnife.bind(this);

        context = this;
        if(getIntent() != null) {
            // A missing or unrecognised type sets no key, leaving whatever title the layout shows.
            if("front".equalsIgnoreCase(getIntent().getStringExtra("type"))) {
                tvTitle.setKey("text_take_photo_front_your_id");
            } else if("back".equalsIgnoreCase(getIntent().getStringExtra("type"))) {
                tvTitle.setKey("text_take_photo_back_your_id");
            }
        }

        if(surfaceView!=null) {
            // On API 23 and above with permissions missing, this returns false; setup then happens
            // later from onRequestPermissionsResult.
            if(checkAndRequestPermissions()) {
                setupCamera();
            }
        }
    }

    /**
     * Returns true when nothing needs asking: either the platform is below API 23, where
     * permissions come with the install, or every permission is already held. Otherwise it
     * requests only the missing permissions and returns false.
     */
    private boolean checkAndRequestPermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ArrayList<String> permissionsReqList = new ArrayList<>();

            for(String permission : permissions) {
                if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                    permissionsReqList.add(permission);
                }
            }

            if (permissionsReqList.size()>0) {
                boolean shouldShowExplanation = false;
                for(String permission : permissionsReqList) {
                    // The bitwise or runs the rationale check for every missing permission; one
                    // true result is enough to show the explanation dialog first.
                    shouldShowExplanation |= ActivityCompat.shouldShowRequestPermissionRationale(this, permission);
                }

                if (shouldShowExplanation) {
                    showPermissionRationale(permissionsReqList.toArray(new String[permissionsReqList.size()]));
                } else {
                    askForPermissions(permissionsReqList.toArray(new String[permissionsReqList.size()]));
                }
                return false;

            }
        }
        return true;
    }

    /**
     * Dismissing the dialog without the positive button sends no request, so the camera stays
     * unset until onCreate runs again.
     */
    private void showPermissionRationale(final String[] permissions) {
        AlertDialog.Builder dlgAlert = new AlertDialog.Builder(this);
        dlgAlert.setCancelable(true);
        dlgAlert.setTitle(MessageResolver.getMessage("text_hong_leong_bank"));
        dlgAlert.setMessage(MessageResolver.getMessage("text_storage_permission"));
        dlgAlert.setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                askForPermissions(permissions);
            }
        });
        AlertDialog alertDialog = dlgAlert.create();
        alertDialog.show();
    }

    private void askForPermissions(String[] permissions) {
        // Request code 100 is the value onRequestPermissionsResult checks to recognise this
        // request.
        ActivityCompat.requestPermissions((Activity) context, permissions, 100);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
        if(requestCode==100) {
            // The platform delivers empty result arrays when a request is interrupted, and that
            // case is handled like a denial.
            if (grantResults.length == 0) {
                setViewVisibility(R.id.showPermissionMsg, View.VISIBLE);
                return;
            }
            for (int permissionResult : grantResults) {
                // A single denial among the requested permissions stops setup and shows the
                // permission message.
                if (permissionResult==PackageManager.PERMISSION_DENIED) {
                    Toast.makeText(context,MessageResolver.getMessage("text_storage_permission"), Toast.LENGTH_LONG).show();
                    setViewVisibility(R.id.showPermissionMsg, View.VISIBLE);
                    return;
                }
            }
            setupCamera();
        }
        // Reached only for other request codes or after setupCamera has run, because the early
        // returns skip it.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    private void setViewVisibility(int id, int visibility) {
        View view = findViewById(id);
        if(view != null) view.setVisibility(visibility);
    }

    /**
     * Shows the start button and preview, then registers with the holder. The camera opens later
     * in surfaceCreated, which reads the surfaceHolder assigned here.
     */
    private void setupCamera() {

        setViewVisibility(R.id.startBtn,View.VISIBLE);
        setViewVisibility(R.id.surfaceView,View.VISIBLE);

        surfaceHolder = surfaceView.getHolder();
        surfaceHolder.addCallback(this);
        setClickListeners();

    }

    private void setClickListeners() {
        if (startBtn!=null) {
            startBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickLayout.setVisibility(View.GONE);
                    onKeyboardHidden();
                }
            });
        }

        if (cancelIcon!=null) {
            cancelIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
    }

    public void onKeyboardHidden() {
        if (camera!=null) {
            // A tap before surfaceCreated has opened the camera does nothing. Only the JPEG
            // callback is passed, so onPictureTaken receives compressed bytes.
            camera.takePicture(null, null, this);
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        openCamera();
    }

    private void openCamera() {
        camera = Camera.open();
        // Turns only the on-screen preview 90 degrees for portrait; the bytes of the captured
        // picture are not rotated by this call.
        camera.setDisplayOrientation(90);

        Camera.Parameters parms = camera.getParameters();
        List<String> focusModes = parms.getSupportedFocusModes();
        // Prefers continuous picture focus, then auto focus, and otherwise keeps the device
        // default.
        if (focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
            parms.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
        } else if (focusModes.contains(Camera.Parameters.FOCUS_MODE_AUTO))
            parms.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
        camera.setParameters(parms);

        try {
            camera.setPreviewDisplay(surfaceHolder);
            camera.startPreview();
        } catch (IOException e) {
            e.printStackTrace();
            releaseCamera();
            finish();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        checkSession();
    }

    /**
     * Restarts the preview on the current surface. It runs when the surface changes and after each
     * capture, because the camera stops its preview once a picture is taken.
     */
    public void checkSession() {
        if (surfaceHolder.getSurface() == null){
            return;
        }
        // Recreate Camera Preview if Configuration is under-goin
        if (camera!=null) {
            camera.stopPreview();
            try {
                camera.setPreviewDisplay(surfaceHolder);
            } catch (IOException e) {
                e.printStackTrace();
            }
            camera.startPreview();
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Frees the camera whenever the surface goes away; surfaceCreated opens it again when the
        // surface returns.
        releaseCamera();
    }

    private void releaseCamera() {
        if (camera!=null) {
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    @Override
    public void onPictureTaken(byte[] data, Camera camera) {
        // After saving, the preview is restarted, so after a failed save the user sees a live
        // image again for the next attempt.
        saveImage(data);
        checkSession();
    }

    private void saveImage(byte[] data) {
        try {
            // The name is a fixed prefix plus the millisecond clock: a reading of 1234 gives the
            // prefix followed by 1234.jpg, so two captures in the same millisecond would share a
            // name.
            String fileName = "hlb_"+System.currentTimeMillis()+".jpg";
            File pictureFile = new File(getFilesDir(), fileName);
            FileOutputStream fos = new FileOutputStream(pictureFile);
            try {
                // The finally block closes the stream even when the write throws, and that
                // exception then reaches the IOException handler below.
                fos.write(data);
            } finally {
                fos.close();
            }

            Intent intent = new Intent();
            // The caller reads the absolute file path from the "result" extra of the returned
            // intent.
            intent.putExtra("result", pictureFile.getAbsolutePath());
            setResult(RESULT_OK, intent);
            finish();

            // finish only schedules the close, so this log line still runs.
            AppLogger.logError("Picture", "Picture Saved: "+pictureFile.getAbsolutePath());
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            onSaveFailed(e);
        } catch (IOException e) {
            e.printStackTrace();
            onSaveFailed(e);
        }
    }

    /**
     * Shows the exception text and re-shows the capture overlay, keeping the activity open.
     * String.valueOf turns a missing message into the text null.
     */
    private void onSaveFailed(IOException e) {
        Toast.makeText(context, String.valueOf(e.getLocalizedMessage()), Toast.LENGTH_LONG).show();
        if (clickLayout != null) clickLayout.setVisibility(View.VISIBLE);
    }
}
