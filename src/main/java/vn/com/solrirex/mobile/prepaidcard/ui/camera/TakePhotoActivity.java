/*
 * Takes a single ID photo with the legacy Camera API and returns the saved JPEG's path to the
 * caller. onCreate titles the screen from the "type" extra and checks permissions. setupCamera
 * registers the surface callback, surfaceCreated opens and configures the camera, and the start
 * button triggers the capture that onPictureTaken writes to app-private storage. Besides focus,
 * openCamera sets extra picture parameters, including JPEG format and quality and a 90-degree
 * rotation for the saved picture. A failed save ends the activity with RESULT_CANCELED rather than
 * leaving it open for another try.
 */
package vn.com.solrirex.mobile.prepaidcard.ui.camera;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.ImageFormat;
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

public class TakePhotoActivity extends BaseActivity implements SurfaceHolder.Callback, Camera.PictureCallback {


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
    /**
     * The camera is set up only once every one of these is granted.
     */
    private String[] permissions = new String[]{
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_take_photo);
        ButterKnife.bind(this);

        context = this;
        if (getIntent() != null) {
            // A null or unrecognised type sets no key, so the layout's own title stays.
            if ("front".equalsIgnoreCase(getIntent().getStringExtra("type"))) {
                tvTitle.setKey("text_take_photo_front_your_id");
            } else if ("back".equalsIgnoreCase(getIntent().getStringExtra("type"))) {
                tvTitle.setKey("text_take_photo_back_your_id");
            }

        }
        if (surfaceView != null) {
            // Returns false while a permission request or rationale dialog is pending;
            // onRequestPermissionsResult calls setupCamera once all are granted.
            if (checkAndRequestPermissions()) {
                setupCamera();
            }
        }
    }

    /**
     * Returns true below API 23 or when every permission is already held. Otherwise it requests
     * just the missing ones and returns false.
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
                    // The short-circuit or stops asking once one permission needs a rationale,
                    // since a single true is enough to show the dialog.
                    shouldShowExplanation = shouldShowExplanation || ActivityCompat.shouldShowRequestPermissionRationale(this, permission);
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
     * The request is sent only from the positive button; cancelling the dialog leaves the camera
     * unset.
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
        // Request code 100 ties this call to the check in onRequestPermissionsResult.
        ActivityCompat.requestPermissions((Activity) context, permissions, 100);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
        if(requestCode==100) {
            // Empty result arrays mean the request was interrupted, and that case is handled like
            // a denial.
            if (grantResults.length == 0) {
                setViewVisibility(R.id.showPermissionMsg, View.VISIBLE);
                return;
            }
            for (int permissionResult : grantResults) {
                // Any denied permission shows the message and stops before setupCamera.
                if (permissionResult==PackageManager.PERMISSION_DENIED) {
                    Toast.makeText(context,MessageResolver.getMessage("text_storage_permission"), Toast.LENGTH_LONG).show();
                    setViewVisibility(R.id.showPermissionMsg, View.VISIBLE);
                    return;
                }
            }
            setupCamera();
        }
        // The early returns skip this, so it runs only for other request codes or after setup.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    private void setViewVisibility(int id, int visibility) {
        View view = findViewById(id);
        if(view != null) view.setVisibility(visibility);
    }

    /**
     * surfaceHolder must be assigned here before surfaceCreated fires, because openCamera passes
     * it to setPreviewDisplay.
     */
    private void setupCamera() {

        setViewVisibility(R.id.startBtn, View.VISIBLE);
        setViewVisibility(R.id.surfaceView,View.VISIBLE);

        surfaceHolder = surfaceView.getHolder();
        surfaceHolder.addCallback(this);
        setClickListeners();

    }

    private void setClickListeners() {
        if (startBtn != null) {
            startBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickLayout.setVisibility(View.GONE);
                    onKeyboardHidden();
                }
            });
        }

        if (cancelIcon != null) {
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
            // While the camera is not yet open, the tap is ignored; the JPEG callback alone
            // delivers compressed bytes to onPictureTaken.
            camera.takePicture(null, null, this);
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        openCamera();
    }

    private void openCamera() {
        camera = Camera.open();

        // Affects only the on-screen preview; setRotation further down handles the saved picture.
        camera.setDisplayOrientation(90);

        Camera.Parameters parms = camera.getParameters();
        List<String> focusModes = parms.getSupportedFocusModes();
        // Continuous picture focus is preferred, then auto focus; otherwise the device default
        // stays.
        if (focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
            parms.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
        } else if (focusModes.contains(Camera.Parameters.FOCUS_MODE_AUTO))
            parms.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);

        //adding additional parameters
        parms.set("iso", "auto");
        parms.set("contrast", 100);
        parms.set("brightness", 50);
        parms.set("saturation", 100);
        parms.set("sharpness", 100);

        // "auto" lets the camera choose its own flicker compensation.
        parms.setAntibanding("auto");
        // JPEG output matches the .jpg name that saveImage gives the file.
        parms.setPictureFormat(ImageFormat.JPEG);
        // 100 is the top of the 1 to 100 JPEG quality scale.
        parms.set("jpeg-quality", 100);

        if (parms.isZoomSupported()) {
            // Zoom index 0 means no zoom, so every capture starts from the full field of view.
            parms.setZoom(0);
        }

        // Sets the rotation applied to the captured JPEG, the same 90 degrees as the preview above.
        parms.setRotation(90);

        // Nothing set on parms reaches the camera before this call.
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
     * Re-attaches and restarts the preview: it runs on surface changes and after each capture,
     * since taking a picture stops the preview.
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
        // Releasing on surface loss frees the camera for other users; surfaceCreated reopens it.
        releaseCamera();
    }

    private void releaseCamera() {
        if (camera!=null) {
            camera.stopPreview();
            camera.release();
            // With camera null, later taps and checkSession skip the camera entirely.
            camera = null;
        }
    }

    @Override
    public void onPictureTaken(byte[] data, Camera camera) {
        // The file is written before the preview restarts; a successful save has already called
        // finish.
        saveImage(data);
        checkSession();
    }

    private void saveImage(byte[] data) {
        try {
            // A millisecond clock of 1234 yields the fixed prefix followed by 1234.jpg, so each
            // capture gets its own name unless two land in the same millisecond.
            String fileName = "hlb_"+System.currentTimeMillis()+".jpg";
            File pictureFile = new File(getFilesDir(), fileName);
            FileOutputStream fos = new FileOutputStream(pictureFile);
            try {
                fos.write(data);
            } finally {
                // Closing in finally runs even when the write fails, before the IOException
                // handler takes over.
                fos.close();
            }

            Intent intent = new Intent();
            // The absolute path goes back in the "result" extra for the caller to read.
            intent.putExtra("result", pictureFile.getAbsolutePath());
            setResult(RESULT_OK, intent);
            finish();

            AppLogger.logError("Picture", "Picture Saved: "+pictureFile.getAbsolutePath());
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            // Any save failure ends the screen with RESULT_CANCELED and no extra, so the caller
            // gets no path.
            setResult(RESULT_CANCELED);
            finish();
        } catch (IOException e) {
            e.printStackTrace();
            setResult(RESULT_CANCELED);
            finish();
        }
    }
}
