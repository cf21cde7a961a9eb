/*
 * Copies incoming pictures into a private photos directory and exposes them through a FileProvider
 * URI. Each copy is normalized in place: it is rotated from EXIF, scaled to the ImagePreferences
 * bounds, optionally stamped with a yellow date line, and re-saved as JPEG. Photo URIs are turned
 * back into files by matching them against the external and internal photo roots. The external
 * root is used only while external storage is mounted. The source picture is deleted after
 * processing when it counts as temporary.
 */
package com.raldanor.enforcement.data.managers.implementation;

import android.content.Context;
import android.content.UriMatcher;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;

import androidx.core.content.FileProvider;
import androidx.exifinterface.media.ExifInterface;

import com.raldanor.enforcement.MainApplication;
import com.raldanor.enforcement.Settings.ImagePreferences;
import com.raldanor.enforcement.data.managers.interfaces.CitationPhotosManager;
import com.raldanor.enforcement.data.objects.local.CitationPhoto;
import com.raldanor.enforcement.services.Logging;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.io.IOUtils;
import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

import rx.Observable;
import rx.Scheduler;
import rx.Subscriber;
import rx.schedulers.Schedulers;

/**
 * Manages file structure for citationPhotos
 */
@SuppressWarnings("WeakerAccess")
public class CitationPhotosManagerImplementation implements CitationPhotosManager {

  private final static String PHOTOS_DIR = "CitationPhotos";
  private final static String FILES_AUTHORITY = "com.raldanor.enforcement.files";
  private final static int EXTERNAL_DIR = 1;
  private final static int INTERNAL_STORAGE = 2;

  private final Context context;
  private final ImagePreferences imagePreferences;

  public CitationPhotosManagerImplementation(Context context, ImagePreferences imagePreferences) {
    this.context = context.getApplicationContext();
    this.imagePreferences = imagePreferences;
  }

  private String getPathForRoot(File root) {
    final Uri uri = FileProvider.getUriForFile(context, FILES_AUTHORITY, new File(root, "*"));
    return uri.toString().split(FILES_AUTHORITY)[1];
  }

  private File getInternalStoragePhotosDir() {
    return new File(context.getFilesDir(), PHOTOS_DIR);
  }

  private File getExternalStoragePhotosDir() {
    return new File(context.getExternalFilesDir(null), PHOTOS_DIR);
  }

  /**
   * Mount state is checked on every call, so new photos go to external storage only while it is
   * mounted.
   */
  protected File photosDir() {
    return isExternalStorageWritable()
           ? getExternalStoragePhotosDir()
           : getInternalStoragePhotosDir();
  }

  private boolean isExternalStorageWritable() {
    return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
  }

  private static final Scheduler SCHEDULER = Schedulers.io();
  /**
   * The io scheduler is exposed for callers; nothing in this class subscribes on it.
   */
  public static Scheduler scheduler() {
    return SCHEDULER;
  }

  private static final String IMG_ORIENTATION = ExifInterface.TAG_ORIENTATION;

  @Override public Observable<CitationPhoto> createCitationImageFromFile(final Uri fileToCopy, final String speedDate) {
    // The work runs on whatever thread subscribes. IOExceptions from the copy or the processing
    // reach onError; other exceptions are not caught here.
    return Observable.unsafeCreate((Subscriber<? super CitationPhoto> subscriber) -> {

      try {
        final CitationPhoto citationImage = createCitationPhoto(fileToCopy);
        processImageFile(citationImage.getUri(), imagePreferences, speedDate, fileToCopy);
        subscriber.onNext(citationImage);
        subscriber.onCompleted();
      } catch (IOException e) {
        subscriber.onError(e);
      }

    });
  }

  /**
   * A "content" scheme is opened through the content resolver, and any other scheme is read as a
   * plain file path. The bytes are copied unchanged into a fresh output URI, so the copy keeps the
   * source EXIF data.
   */
  private CitationPhoto createCitationPhoto(Uri source) throws IOException {
    Uri imageUri = getPhotoOutputUri();
    InputStream is;

    if (source.getScheme().equals("content")) {
      is = context.getContentResolver().openInputStream(source);
    } else {
      is = new FileInputStream(source.getPath());
    }
    try (InputStream in = is; OutputStream os = context.getContentResolver().openOutputStream(imageUri)) {
      IOUtils.copy(in, os);
    }

    return new CitationPhoto(imageUri);
  }

  /**
   * @param source The source to use as the speed timestamp.
   */
  private void processImageFile(Uri destination, ImagePreferences imagePreferences, String speedDate, Uri source) throws IOException {
    // Both URIs must be file URIs or lie under a photos root, otherwise getFileFromUri throws
    // IOException before any decoding.
    File dest = getFileFromUri(destination);
    File sourceFile = getFileFromUri(source);

    BitmapFactory.Options o = new BitmapFactory.Options();
    o.inPreferredConfig = Bitmap.Config.RGB_565;
    o.inMutable = true;
    o.inJustDecodeBounds = false;

    // The whole copy is decoded in RGB_565 at full size, and it is mutable so the timestamp canvas
    // can draw on the scaled result.
    Bitmap bitmap = BitmapFactory.decodeFile(dest.getAbsolutePath(), o);
    Matrix matrix = new Matrix();
    // Rotation is read from the copy's EXIF, which matches the source because the bytes were
    // copied unchanged.
    matrix.postRotate(getPhotoRotation(dest.getAbsolutePath()));

    // computeScale compares longer side with longer side, so it does not matter that this bitmap
    // is not rotated yet.
    float scale = computeScale(bitmap, imagePreferences.getWidth(), imagePreferences.getHeight());

    matrix.postScale(scale, scale);
    Bitmap scaled = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);

    if (imagePreferences.isTimeStampEnabled()) {
      String date = getTimeStampDate(sourceFile, speedDate);

      Bitmap timeStamp = getTimeStampImage(scaled.getWidth(), source, date);

      Matrix timeStampMatrix = new Matrix();
      // The stamp is drawn on a 5120-pixel-wide canvas and shrunk to the photo width. For a
      // 1280-wide photo, timeScale is 1280/5120 = 0.25, so the 600-pixel strip becomes 150 pixels
      // tall.
      float timeScale = scaled.getWidth() / (float) timeStamp.getWidth();
      timeStampMatrix.postScale(timeScale, timeScale);
      Bitmap stampedImage = Bitmap.createBitmap(timeStamp, 0, 0, timeStamp.getWidth(), timeStamp.getHeight(), timeStampMatrix, true);

      Canvas canvas = new Canvas(scaled);
      canvas.drawBitmap(stampedImage, 0, 0, null);

      timeStamp.recycle();
      stampedImage.recycle();
    }

    // Overwrites the copy after decoding has finished, using the configured JPEG quality.
    try (FileOutputStream out = new FileOutputStream(dest.getPath())) {
      scaled.compress(Bitmap.CompressFormat.JPEG, this.imagePreferences.getCompression(), out);
    }
    deleteSourceIfNeeded(source);

    bitmap.recycle();
    scaled.recycle();
  }

  /**
   * Deletes file if it was a temporary one.
   */
  private void deleteSourceIfNeeded(Uri source) {
    // Returns early when the path is non-empty and the last segment lacks the "IMG_MEAAND_"
    // prefix. Deletion is attempted only for an empty path or a prefixed name.
    if (!TextUtils.isEmpty(source.getPath()) && !source.getLastPathSegment().startsWith("IMG_MEAAND_")) {
      return;
    }

    try {
      File picture;
      if (source.getScheme().equals("content")) {
        // A content URI is mapped by its last segment to the app's external Pictures directory.
        picture = new File(MainApplication.getInstance().getAppContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES).getAbsolutePath(),
            source.getLastPathSegment());
      } else {
        picture = new File(source.getPath());
      }

      if (picture.exists() && !picture.delete()) {
        Logging.log(CitationPhotosManagerImplementation.class.getSimpleName(), "deleteImageFileIfNeeded", "file not Deleted : " + source.getPath());
      }
    } catch (Throwable th) {
      Logging.log(CitationPhotosManagerImplementation.class.getSimpleName(), "deleteImageFileIfNeeded", th);
    }
  }

  /**
   * Order of precedence: a non-null speedDate as given, then the EXIF DateTime, then the file's
   * modification time. The result is ISO text with an offset, or null if every step fails, which
   * leaves getTimeStampImage on the current time.
   */
  private String getTimeStampDate(File file, String speedDate) {
    if (speedDate != null) {
      return speedDate;
    }

    try {
      ExifInterface exif = new ExifInterface(file);
      String exifDate = exif.getAttribute(ExifInterface.TAG_DATETIME);
      DateTime dateTime;
      if (exifDate != null) {
        DateTimeFormatter parser = DateTimeFormat.forPattern("yyyy:MM:dd HH:mm:ss");
        dateTime = DateTime.parse(exifDate, parser);
      } else {
        dateTime = new DateTime(file.lastModified());
      }

      return dateTime.toString("yyyy-MM-dd'T'HH:mm:ssZZ");
    } catch (Throwable th) {
      try {
        Logging.log(CitationPhotosManagerImplementation.class.getSimpleName(), "getTimeStampDate", th);
        return new DateTime(file.lastModified()).
            toString("yyyy-MM-dd'T'HH:mm:ssZZ");
      } catch (Throwable th2) {
        Logging.log(CitationPhotosManagerImplementation.class.getSimpleName(), "getTimeStampDate", th2);
        return null;
      }
    }
  }

  /**
   * Fits the longer image side to the larger limit and the shorter side to the smaller limit,
   * independent of orientation. For limits 1280×960 and a 4000×2000 bitmap, Wm = 1280/4000 = 0.32
   * and Hm = 960/2000 = 0.48, so 0.32 is returned. A bitmap smaller than both limits gets a scale
   * above 1 and is enlarged.
   */
  private float computeScale(Bitmap src, int n, int m) {
    float h = src.getHeight();
    float w = src.getWidth();
    float N = Math.max(n, m);
    float M = Math.min(n, m);
    float H = Math.max(h, w);
    float W = Math.min(h, w);
    float Wm, Hm;
    Wm = (N / H);
    Hm = (M / W);
    return Math.min(Wm, Hm);
  }

  /**
   * Only the three pure rotations are mapped; flipped and transposed orientations fall to 0.
   */
  private int getPhotoRotation(String path) {
    int result = 0;
    try {
      ExifInterface exifInterface = new ExifInterface(path);
      int attributeInt = exifInterface.getAttributeInt(IMG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
      switch (attributeInt) {
        case ExifInterface.ORIENTATION_ROTATE_90:
          result = 90;
          break;
        case ExifInterface.ORIENTATION_ROTATE_180:
          result = 180;
          break;
        case ExifInterface.ORIENTATION_ROTATE_270:
          result = 270;
          break;
        default:
          result = 0;
      }
    } catch (IOException ignored) {
      // Without readable EXIF data the photo is left unrotated.
    }
    return result;
  }

  /**
   * hits is the target photo width. The text is drawn about 20 pixels in and just over one
   * line-height down on a transparent 5120×600 canvas.
   */
  private Bitmap getTimeStampImage(int hits, Uri source, String speedDate) {
    String date = DateTime.now().toString("MM-dd-yyyy HH:mm:ss");

    if (speedDate != null) {
      try {
        date = DateTime.parse(speedDate).withZone(DateTimeZone.getDefault()).toString("MM-dd-yyyy HH:mm:ss");
      } catch (Exception e) {
        Logging.log(CitationPhotosManagerImplementation.class.getSimpleName(),
            "Exception happened parsing hit date for timstamping hit image, setting timestamp to current time", e);
      }
    }
    // a time in the file name, formatted as MMddyyyy_HHmmss_SSS, takes precedence
    Pattern pattern = Pattern.compile("IMG_(.*?).jpg", Pattern.CASE_INSENSITIVE);
    try {
      Matcher regexMatcher = pattern.matcher(source.getLastPathSegment());
      if (regexMatcher.find()) {
        date = DateTimeFormat.forPattern("MMddyyyy_HHmmss_SSS")
            .parseDateTime(regexMatcher.group(1))
            .toString("MM-dd-yyyy HH:mm:ss", Locale.US);
      }
    } catch (Exception e) {
      Logging.log(e);
    }

    Bitmap bitmap = Bitmap.createBitmap(5120, 600, Bitmap.Config.ARGB_8888);
    Canvas canvas = new Canvas(bitmap);
    Paint paint = new Paint();
    paint.setTextSize(getTextSize(hits));
    paint.setColor(Color.YELLOW);
    paint.setStyle(Paint.Style.FILL);
    canvas.drawText(date, 20, 15 + paint.measureText("yY"), paint);
    return bitmap;
  }

  /**
   * Creates the directory on first use. Names follow IMG_MMddyyyy_HHmmss_SSS.jpg, so two calls
   * within the same millisecond produce the same name.
   */
  @Override public Uri getPhotoOutputUri() {
    File dir = photosDir();
    if (!dir.exists()) {
      dir.mkdirs();
    }
    String timeStamp = new SimpleDateFormat("MMddyyyy_HHmmss_SSS", Locale.US).format(new Date());
    File photo = new File(dir, "IMG_" + timeStamp + ".jpg");
    return FileProvider.getUriForFile(context, FILES_AUTHORITY, photo);
  }

  @Override public File getFileFromUri(Uri uri) throws IOException {
    // Any URI whose text starts with "file" bypasses the matcher and is used as a path directly.
    if (uri.toString().startsWith("file")) {
      return new File(uri.getPath());
    }

    final UriMatcher matcher = new UriMatcher(UriMatcher.NO_MATCH);
    // Because the external root is registered only while mounted, a URI under it resolves only
    // while external storage is mounted, and otherwise the lookup throws.
    if (isExternalStorageWritable()) {
      matcher.addURI(FILES_AUTHORITY, getPathForRoot(getExternalStoragePhotosDir()), EXTERNAL_DIR);
    }
    matcher.addURI(FILES_AUTHORITY, getPathForRoot(getInternalStoragePhotosDir()), INTERNAL_STORAGE);

    File file;
    switch (matcher.match(uri)) {
      case EXTERNAL_DIR:
        file = new File(getExternalStoragePhotosDir(), uri.getLastPathSegment());
        break;
      case INTERNAL_STORAGE:
        file = new File(getInternalStoragePhotosDir(), uri.getLastPathSegment());
        break;
      default:
        throw new IOException("Uri doesn't mach any supported " + uri);
    }
    return file;
  }

  @Override public File getPhotoFile(CitationPhoto citationImage) throws IOException {
    return getFileFromUri(citationImage.getUri());
  }

  @Override public void delete(CitationPhoto citationImage) {
    Uri uri = citationImage.getUri();
    if (uri.toString().startsWith("file")) {
      new File(citationImage.getUri().getPath()).delete();
    } else {
      context.getContentResolver().delete(citationImage.getUri(), null, null);
    }
  }

  /**
   * Sizes apply to the 5120-wide canvas before shrinking. A 1280-wide photo gets 270, which is
   * about 67 pixels after the 0.25 scale.
   */
  private float getTextSize(int hit) {
    if (hit <= 320) {
      return 530;
    } else if (hit <= 640) {
      return 360;
    } else if (hit <= 1280) {
      return 270;
    } else {
      return 200;
    }
  }
}
