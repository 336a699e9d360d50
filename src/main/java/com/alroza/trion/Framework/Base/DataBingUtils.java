/*
 * Supplies Android data-binding adapters that layouts reach through custom XML attributes: Picasso
 * image loading, copying login and registration input into beans, date and time text,
 * theme-colored borders, and click handlers that place a call or open MapActivity, plus two image
 * compression helpers. Most image adapters first size the ImageView from the screen width. They
 * then pass the URL through the string Morgr2, which appends a JPEG format parameter, and on to
 * the ImageView Morgr2 or Morgr3, which load it with a width-fitting transformation and a fallback
 * resource. The circular adapters use the three-argument Morgr2 instead.
 */
package com.alroza.trion.Framework.Base;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.BindingAdapter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Environment;
import android.support.v4.app.ActivityCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.amap.api.maps2d.model.LatLng;
import com.alroza.trion.Common.Login.Model.LoginEditBean;
import com.alroza.trion.Common.Register.Model.RegisterEditBean;
import com.alroza.trion.Modules.Practice.VC.Activity.MapActivity;
import com.alroza.trion.R;
import com.alroza.trion.UIComponents.pageRecyclerView.DimensionConvert;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.Transformation;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.Locale;

import org.ocpsoft.prettytime.PrettyTime;
import org.ocpsoft.prettytime.units.JustNow;

public class DataBingUtils {


    /**
     * Prefix for the static map request. getStaticMapView appends the converted coordinates and
     * the remaining query parameters to it.
     */
    public static String GDStatic = "http://restapi.amap.com/v3/staticmap?location=";

    @BindingAdapter("imageUrlTopRadius")
    public static void imageUrlTopRadius(ImageView imageView, String url) {
        // Applies no rounding of its own. The URL gets the JPEG suffix and goes through the
        // standard width-fitting loader.
        Morgr2(imageView, Morgr2(url));
    }



    @BindingAdapter("imageUrlRes")
    public static void imageUrlRes(ImageView imageView, int resId) {
        // Sets a local drawable directly and bypasses Picasso, so no placeholder or transformation
        // applies.
        imageView.setImageResource(resId);
    }

    @BindingAdapter("imageUrl169")
    public static void imageUrl169(ImageView imageView, String url) {
        // FIT_XY stretches whatever bitmap arrives to the view's bounds. Turning off
        // adjustViewBounds keeps the view from resizing itself to the bitmap's aspect ratio.
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        imageView.setAdjustViewBounds(false);
        Morgr2(imageView, Morgr2(url));
    }
    @BindingAdapter("imageUrl1691")
    public static void imageUrl1691(ImageView imageView, String url) {
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setAdjustViewBounds(false);
        // Morgr3 makes a missing or failing image fall back to the logo resource rather than the
        // generic placeholder.
        Morgr3(imageView, Morgr2(url));
    }
    @BindingAdapter("imageUrl1692")
    public static void imageUrl1692(ImageView imageView, String url) {
        // CENTER_CROP fills the view and trims the overflow instead of stretching.
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setAdjustViewBounds(false);
        Morgr2(imageView, Morgr2(url));
    }

    @BindingAdapter("imageUrl32")
    public static void imageUrl132(ImageView imageView, String url) {
        // Sizes the view to half the screen width after a 30dp gutter, then to 16:9. With a 1080px
        // screen and dip2px returning 90, the width is (1080 - 90) / 2 = 495 and the height is 495
        // / 16 = 30, then 30 * 9 = 270, because integer division truncates before the multiply.
        // The view must already have layout params, since they are changed in place.
        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
        int maxWidth = Utils.getScreenWidth(imageView.getContext());
        int marginWidth = DimensionConvert.dip2px(imageView.getContext(), 30);
        layoutParams.width = (maxWidth - marginWidth) / 2;
        layoutParams.height = (maxWidth - marginWidth) / 2 / 16 * 9;
        imageView.setLayoutParams(layoutParams);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);

        Morgr2(imageView, Morgr2(url));
    }

    @BindingAdapter("imageUrlLearn")
    public static void imageUrlLearn(ImageView imageView, String url) {
        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
        int maxWidth = Utils.getScreenWidth(imageView.getContext());
        int marginWidth = DimensionConvert.dip2px(imageView.getContext(), 30);
        // Same sizing in thirds: with 1080px and a 90px gutter the width is 330 and the height is
        // 330 / 16 = 20, then 20 * 9 = 180.
        layoutParams.width = (maxWidth - marginWidth) / 3;
        layoutParams.height = (maxWidth - marginWidth) / 3 / 16 * 9;
        imageView.setLayoutParams(layoutParams);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        Morgr2(imageView, Morgr2(url));
    }

    @BindingAdapter("imageUrlbl169")
    public static void imageUrlbl169(ImageView imageView, String url) {
        // No sizing or scale type is set here; only the suffix and the loader apply.
        Morgr2(imageView, Morgr2(url));
    }


    @BindingAdapter("imageUrl23")
    public static void imageUrl123(ImageView imageView, String url) {
        // Same half-width 16:9 sizing as imageUrl32, but the scale type from the layout is left in
        // place.
        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
        int maxWidth = Utils.getScreenWidth(imageView.getContext());
        int marginWidth = DimensionConvert.dip2px(imageView.getContext(), 30);
        layoutParams.width = (maxWidth - marginWidth) / 2;
        layoutParams.height = (maxWidth - marginWidth) / 2 / 16 * 9;
        imageView.setLayoutParams(layoutParams);
        Morgr2(imageView, Morgr2(url));
    }

    @BindingAdapter("imageUrlw23")
    public static void imageUrlw23(ImageView imageView, String url) {
        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
        int maxWidth = Utils.getScreenWidth(imageView.getContext());
        int marginWidth = DimensionConvert.dip2px(imageView.getContext(), 30);
        // Only the width changes; the height keeps whatever the layout declared.
        layoutParams.width = (maxWidth - marginWidth) / 2;
        imageView.setLayoutParams(layoutParams);
        Morgr2(imageView, Morgr2(url));
    }

    @BindingAdapter("imageUrlMogr2grFormatBid")
    public static void imageUrlMogr2grFormatBid(ImageView imageView, String url) {
        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
        int maxWidth = Utils.getScreenWidth(imageView.getContext());
        // Full screen width at 16:9: a 1080px width gives 1080 / 16 = 67, then 67 * 9 = 603.
        layoutParams.width = maxWidth;
        layoutParams.height = maxWidth / 16 * 9;
        imageView.setLayoutParams(layoutParams);
        // The URL is passed on unchanged, so no JPEG format parameter is appended here.
        Morgr2(imageView, url);
    }

    @BindingAdapter("imageUrl166")
    public static void imageUrl166(ImageView imageView, String url) {
        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
        int maxWidth = Utils.getScreenWidth(imageView.getContext());
        layoutParams.width = maxWidth;
        // Uses a 16:6 ratio: a 1080px width gives 67 * 6 = 402.
        layoutParams.height = maxWidth / 16 * 6;
        imageView.setLayoutParams(layoutParams);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Picasso picasso = Picasso.with(imageView.getContext());
        // An empty URL sets the placeholder directly with no Picasso request.
        if (TextUtils.isEmpty(url)) {
            imageView.setImageResource(R.mipmap.fenlei_base_placeholder);
        } else {
            // Resizes to the layout size computed just above, so the decoded bitmap matches the
            // view. Picasso's centerCrop needs a target size, which resize provides.
            RequestCreator requestCreator = picasso.load(url).resize(layoutParams.width, layoutParams.height).centerCrop().placeholder(R.mipmap.fenlei_base_placeholder).error(R.mipmap.fenlei_base_placeholder);
            requestCreator.into(imageView);
        }

    }


    @BindingAdapter("imageUrlMogr2FormatCategory")
    public static void imageUrlMogr2FormatCategory(ImageView imageView, String url) {
        // Passes the raw URL, without the JPEG suffix, to the circular 220px loader, with the
        // personal photo resource as fallback.
        Morgr2(imageView, url, R.mipmap.personal_photo);
    }

    /**
     * Appended whole as a single query parameter by the string Morgr2, not as a key=value pair.
     */
    public static final String imageMogr2 = "imageMogr2/format/jpeg";


    @BindingAdapter("imageUrlLogo")
    public static void imageUrlLogo(ImageView imageView, String url) {
        // The raw URL loads with the logo resource as placeholder and error image.
        Morgr2Logo(imageView, url);
    }

    /**
     * Adds the format parameter with the right separator: "a.jpg" becomes
     * "a.jpg?imageMogr2/format/jpeg" and "a.jpg?w=1" becomes "a.jpg?w=1&imageMogr2/format/jpeg".
     */
    private static String Morgr2(String url) {
        if (url != null && !"".equals(url)) {
            if (url.indexOf("?") == -1) {
                return url + "?" + imageMogr2;
            } else {
                return url + "&" + imageMogr2;
            }
        } else {
            // Null and empty inputs both yield an empty result, which the ImageView loaders treat
            // as having no image.
            return "";
        }
    }

    /**
     * Both branches attach the same width-fitting transformation and use the generic placeholder
     * for loading and error. An empty URL loads the placeholder resource through Picasso, so any
     * request still pending for this view from an earlier binding is replaced.
     */
    public static void Morgr2(ImageView imageView, String url) {
        Picasso picasso = Picasso.with(imageView.getContext());
        if (TextUtils.isEmpty(url)) {
            RequestCreator requestCreator = picasso.load(R.mipmap.fenlei_base_placeholder).transform(getTransformation(imageView)).placeholder(R.mipmap.fenlei_base_placeholder).error(R.mipmap.fenlei_base_placeholder);
            requestCreator.into(imageView);
        } else {
            RequestCreator requestCreator = picasso.load(url).transform(getTransformation(imageView)).placeholder(R.mipmap.fenlei_base_placeholder).error(R.mipmap.fenlei_base_placeholder);
            requestCreator.into(imageView);
        }
    }

    /**
     * Same shape as the two-argument ImageView Morgr2, but the logo resource is used for empty,
     * loading and error states.
     */
    public static void Morgr3(ImageView imageView, String url) {
        Picasso picasso = Picasso.with(imageView.getContext());
        if (TextUtils.isEmpty(url)) {
            RequestCreator requestCreator = picasso.load(R.mipmap.logo_alter_f5582cce2a).transform(getTransformation(imageView)).placeholder(R.mipmap.logo_alter_f5582cce2a).error(R.mipmap.logo_alter_f5582cce2a);
            requestCreator.into(imageView);
        } else {
            RequestCreator requestCreator = picasso.load(url).transform(getTransformation(imageView)).placeholder(R.mipmap.logo_alter_f5582cce2a).error(R.mipmap.logo_alter_f5582cce2a);
            requestCreator.into(imageView);
        }
    }
    /**
     * Same steps as Morgr3; only imageUrlLogo calls it, with the URL unmodified.
     */
    public static void Morgr2Logo(ImageView imageView, String url) {
        Picasso picasso = Picasso.with(imageView.getContext());
        if (TextUtils.isEmpty(url)) {
            RequestCreator requestCreator = picasso.load(R.mipmap.logo_alter_f5582cce2a).transform(getTransformation(imageView)).placeholder(R.mipmap.logo_alter_f5582cce2a).error(R.mipmap.logo_alter_f5582cce2a);
            requestCreator.into(imageView);
        } else {
            RequestCreator requestCreator = picasso.load(url).transform(getTransformation(imageView)).placeholder(R.mipmap.logo_alter_f5582cce2a).error(R.mipmap.logo_alter_f5582cce2a);
            requestCreator.into(imageView);
        }
    }

    /**
     * Circular loader: mapId serves as the image for an empty URL and as the placeholder and error
     * image.
     */
    private static void Morgr2(ImageView imageView, String url, int mapId) {
        Picasso picasso = Picasso.with(imageView.getContext());
        if (TextUtils.isEmpty(url)) {
            // Resizes to a fixed 220 by 220 pixels before CircleTransform, regardless of the
            // view's size.
            RequestCreator requestCreator = picasso.load(mapId).resize(220, 220).transform(new CircleTransform()).placeholder(mapId).error(mapId);
            requestCreator.into(imageView);
        } else {
            RequestCreator requestCreator = picasso.load(url).resize(220, 220).transform(new CircleTransform()).placeholder(mapId).error(mapId);
            requestCreator.into(imageView);
        }
    }


    @BindingAdapter("imageUrlPractice")
    public static void imagePracticeLoader(ImageView imageView, String url) {
        // Same suffix-and-load path as imageUrl.
        Morgr2(imageView, Morgr2(url));
    }

    @BindingAdapter("imageUrl")
    public static void imageUrl(ImageView imageView, String url) {
        // Default image adapter: adds the JPEG suffix and loads with the width-fitting
        // transformation and the generic placeholder.
        Morgr2(imageView, Morgr2(url));
    }


    @BindingAdapter("imageLoaderBig")
    public static void imageLoaderBig(ImageView imageView, String url) {
        // Near full width with a 15dp margin. On a 1080px screen with dip2px returning 45, the
        // width is 1035 and the height is 1035 / 16 = 64, then 64 * 9 = 576.
        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
        int maxWidth = Utils.getScreenWidth(imageView.getContext());
        int marginWidth = DimensionConvert.dip2px(imageView.getContext(), 15);
        layoutParams.width = maxWidth - marginWidth;
        layoutParams.height = (maxWidth - marginWidth) / 16 * 9;
        imageView.setLayoutParams(layoutParams);
        Morgr2(imageView, Morgr2(url));
    }

    @BindingAdapter("imageLoaderCategory")
    public static void imageLoaderCategory(ImageView imageView, String url) {
        // Same half-width 16:9 sizing as imageUrl32, without changing the scale type.
        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
        int maxWidth = Utils.getScreenWidth(imageView.getContext());
        int marginWidth = DimensionConvert.dip2px(imageView.getContext(), 30);
        layoutParams.width = (maxWidth - marginWidth) / 2;
        layoutParams.height = (maxWidth - marginWidth) / 2 / 16 * 9;
        imageView.setLayoutParams(layoutParams);
        Morgr2(imageView, Morgr2(url));
    }

    @BindingAdapter("imageLoaderMid")
    public static void imageLoaderMid(ImageView imageView, String url) {
        // No sizing; only the suffix and the loader apply.
        Morgr2(imageView, Morgr2(url));
    }

    @BindingAdapter("imageCategoryUrl")
    public static void imageCategoryUrl(ImageView imageView, String url) {
        // Unlike imageUrlMogr2FormatCategory, this adds the JPEG suffix before the circular load.
        Morgr2(imageView, Morgr2(url), R.mipmap.personal_photo);
    }


    @BindingAdapter("imageUrlCircle")
    public static void imageLoaderCircle(ImageView imageView, String url) {
        // Circular avatar with the JPEG suffix and the personal photo resource as fallback.
        Morgr2(imageView, Morgr2(url), R.mipmap.personal_photo);
    }


    /**
     * One-way binding from field to bean: only afterTextChanged does work, storing the full
     * current text after every edit. Each call adds another watcher without removing earlier ones.
     * The bean captured at binding time must be non-null by the first edit.
     */
    @BindingAdapter("editTextListenAccount")
    public static void editTextListenAccount(EditText editText, final LoginEditBean bean) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Writes the whole text, not the changed range, so the bean always mirrors the
                // field.
                bean.setEmailOrMobilephone(s.toString());
            }
        });
    }

    /**
     * Same watcher pattern, feeding the login password into the bean.
     */
    @BindingAdapter("editTextListenPassword")
    public static void editTextListenPassword(EditText editText, final LoginEditBean bean) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                bean.setPassword(s.toString());
            }
        });
    }

    /**
     * Same watcher pattern, feeding the registration verification code.
     */
    @BindingAdapter("registerListenVerifyCode")
    public static void registerListenVerifyCode(EditText editText, final RegisterEditBean bean) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                bean.setVerifyCode(s.toString());
            }
        });
    }

    /**
     * Same watcher pattern, feeding the registration phone number.
     */
    @BindingAdapter("registerListenMobilePhone")
    public static void registerListenMobilePhone(EditText editText, final RegisterEditBean bean) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                bean.setMobilephone(s.toString());
            }
        });
    }

    /**
     * Same watcher pattern, feeding the registration password.
     */
    @BindingAdapter("registerListenPassword")
    public static void registerListenPassword(EditText editText, final RegisterEditBean bean) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                bean.setPassword(s.toString());
            }
        });
    }



    /**
     * Formats epoch milliseconds as yyyy/MM/dd in the default time zone. The boxed Long is unboxed
     * to build the Date, so the binding must supply a value.
     */
    @BindingAdapter("timeStamp2DateLong")
    public static void timeStamp2DateLong(TextView textView, Long data) {
        // A fresh SimpleDateFormat per call avoids sharing one instance, whose parsing state is
        // not thread-safe.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd");
        String strDate = sdf.format(new Date(data));
        textView.setText(strDate);
    }

    @BindingAdapter("timeStamp2Date")
    public static void timeStamp2Date(TextView textView, String data) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");// 时间戳转换成时间
        String strDate;
        // A null string shows today's date. Otherwise the text must parse as a long: "86400000"
        // shows 1970-01-02 in a UTC zone, and non-numeric text throws NumberFormatException.
        if (data == null) {
            strDate = sdf.format(new Date(System.currentTimeMillis()));
        } else {
            strDate = sdf.format(new Date(Long.valueOf(data)));
        }
        textView.setText(strDate);
    }


    @BindingAdapter("setFormatDatePractice")
    public static void setFormatDatePractice(TextView textView, long date) {
        // HH is the 24-hour clock, so 3 pm shows as 15:00.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        String startDate = sdf.format(new Date(date));
        textView.setText(startDate);
    }


    @BindingAdapter("setFormatDateOrg")
    public static void setFormatDateOrg(TextView textView, long date) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String startDate = sdf.format(new Date(date));
        textView.setText(startDate);
    }

    @BindingAdapter("setFormatDateLearn")
    public static void setFormatDateLearn(TextView textView, long date) {
        // Month and day with Chinese markers, prefixed with a "starts at:" label.
        SimpleDateFormat sdf = new SimpleDateFormat("MM月dd日 HH:mm");
        String startDate = sdf.format(new Date(date));
        textView.setText("开始于:" + startDate);
    }
    @BindingAdapter("setFormatDateEndLearn")
    public static void setFormatDateEndLearn(TextView textView, long date) {
        SimpleDateFormat sdf = new SimpleDateFormat("MM月dd日 HH:mm");
        String startDate = sdf.format(new Date(date));
        // Same format with an "ends at" label and no colon.
        textView.setText("结束于" + startDate);
    }

    @BindingAdapter("setPublishTime")
    public static void setPublishTimeLearn(TextView textView, long date) {
        // Layouts using the setPublishTime attribute get the full year form.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd HH:mm");
        String startDate = sdf.format(new Date(date));
        textView.setText(startDate);
    }

    @BindingAdapter("setPublishTimeLearn")
    public static void setPublishTime(TextView textView, long date) {
        // Layouts using the setPublishTimeLearn attribute get the short form without a year.
        SimpleDateFormat sdf = new SimpleDateFormat("MM月dd日 HH:mm");
        String startDate = sdf.format(new Date(date));
        textView.setText(startDate);
    }

    @BindingAdapter("setDateFormat")
    public static void setDateFormat(TextView textView, long date) {
        // Month and day only; the time of day is dropped.
        SimpleDateFormat sdf = new SimpleDateFormat("MM月dd日");
        String startDate = sdf.format(new Date(date));
        textView.setText(startDate);
    }


    @BindingAdapter("setButtonThemeColor")
    public static void setButtonThemeColor(TextView button, String color) {
        // Null or empty leaves the button's existing look untouched.
        if (color == null ||"".equals(color)){
            return;
        }else {

            // mutate() gives this view its own drawable state, so the stroke change does not
            // spread to other views sharing the same background resource. The background must be a
            // GradientDrawable, or the cast throws.
            GradientDrawable gd = (GradientDrawable)button.getBackground().mutate();
            // Stroke width is 1 pixel. parseColor takes forms like "#RRGGBB" or "#AARRGGBB" and
            // throws IllegalArgumentException on unknown text.
            gd.setStroke(1, Color.parseColor(color));
            button.setTextColor(Color.parseColor(color));
        }
    }


    /**
     * 联系人打电话
     */
    @BindingAdapter("callPhone")
    public static void callPhone(final ViewGroup view, final String phone) {
        // This attribute has three overloads because data binding picks the adapter by view type.
        // The phone number is captured at binding time; it is only checked at click time.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (phone != null&& !"".equals(phone)) {
                    // ACTION_CALL places the call without the dialer's confirmation step, which is
                    // why CALL_PHONE must be held at runtime.
                    Intent intent = new Intent(Intent.ACTION_CALL);
                    Uri data = Uri.parse("tel:" + phone);
                    intent.setData(data);
                    // The permission is only checked, never requested, so a missing grant ends
                    // with a toast each click.
                    if (ActivityCompat.checkSelfPermission(view.getContext(), Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                        //权限还没有授予，提示用户
                        Toast.makeText(v.getContext(),"请设置打电话权限",Toast.LENGTH_SHORT).show();
                    } else {
                        //权限已经被授予，直接拨打
                        v.getContext().startActivity(intent);
                    }
                } else {
                    // Shows a "phone number incomplete" toast for a null or empty number.
                    Toast.makeText(v.getContext(), "电话号码不全", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @BindingAdapter("callPhone")
    public static void callPhone(final TextView view, final String phone) {
        // Same click-to-call behavior for TextView targets.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (phone != null&& !"".equals(phone)) {
                    Intent intent = new Intent(Intent.ACTION_CALL);
                    Uri data = Uri.parse("tel:" + phone);
                    intent.setData(data);
                    if (ActivityCompat.checkSelfPermission(view.getContext(), Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                        //权限还没有授予，提示用户
                        Toast.makeText(v.getContext(),"请设置打电话权限",Toast.LENGTH_SHORT).show();
                    } else {
                        //权限已经被授予，直接拨打
                        v.getContext().startActivity(intent);
                    }
                } else {
                    Toast.makeText(v.getContext(), "电话号码不全", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @BindingAdapter("callPhone")
    public static void callPhone(final ImageView view, final String phone) {
        // Same click-to-call behavior for ImageView targets.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (phone != null&& !"".equals(phone)) {
                    Intent intent = new Intent(Intent.ACTION_CALL);
                    Uri data = Uri.parse("tel:" + phone);
                    intent.setData(data);
                    if (ActivityCompat.checkSelfPermission(view.getContext(), Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                        //权限还没有授予，提示用户
                        Toast.makeText(v.getContext(),"请设置打电话权限",Toast.LENGTH_SHORT).show();
                    } else {
                        //权限已经被授予，直接拨打
                        v.getContext().startActivity(intent);
                    }
                } else {
                    Toast.makeText(v.getContext(), "电话号码不全", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
    @BindingAdapter("goToOpenMapView")
    public static void goToOpenMapView(final ImageView imageView, final String latlng) {
        // On click, opens MapActivity with the raw coordinate string under "data" and a fixed
        // "view map" title under "name".
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Null, empty and the literal "/," are all rejected with a "coordinates
                // incomplete" toast.
                if (latlng != null&& !"".equals(latlng)&& !"/,".equals(latlng)) {
                    Intent intent = new Intent(v.getContext(), MapActivity.class);
                    intent.putExtra("data", latlng);
                    intent.putExtra("name", "查看地图");
                    v.getContext().startActivity(intent);
                } else {
                    Toast.makeText(v.getContext(), "坐标不全", Toast.LENGTH_SHORT).show();
                }
            }
        });

    }


    @BindingAdapter("goToOpenMapView")
    public static void goToOpenMapView(final TextView textView, final LatlngNameBean latlng) {
        // Bean variant: the title comes from the bean's name. The bean itself must be non-null,
        // since only its coordinate string is checked.
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (latlng .getLatlng()!= null&& !"".equals(latlng.getLatlng())&& !"/,".equals(latlng.getLatlng())) {
                    Intent intent = new Intent(v.getContext(), MapActivity.class);
                    intent.putExtra("data", latlng.getLatlng());
                    intent.putExtra("name", latlng.getName());
                    v.getContext().startActivity(intent);
                } else {
                    Toast.makeText(v.getContext(), "坐标不全", Toast.LENGTH_SHORT).show();
                }
            }
        });

    }

    @BindingAdapter("goToOpenMapView")
    public static void goToOpenMapView(final ImageView imageView, final LatlngNameBean latlng) {
        // Same bean behavior for ImageView targets.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (latlng .getLatlng()!= null&& !"".equals(latlng.getLatlng())&& !"/,".equals(latlng.getLatlng())) {
                    Intent intent = new Intent(v.getContext(), MapActivity.class);
                    intent.putExtra("data", latlng.getLatlng());
                    intent.putExtra("name", latlng.getName());
                    v.getContext().startActivity(intent);
                } else {
                    Toast.makeText(v.getContext(), "坐标不全", Toast.LENGTH_SHORT).show();
                }
            }
        });

    }


    @BindingAdapter("goToOpenMapView")
    public static void goToOpenMapView(final TextView textView, final String latlng) {
        // Same string behavior for TextView targets.
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (latlng != null&& !"".equals(latlng)&& !"/,".equals(latlng)) {
                    Intent intent = new Intent(v.getContext(), MapActivity.class);
                    intent.putExtra("data", latlng);
                    intent.putExtra("name", "查看地图");
                    v.getContext().startActivity(intent);
                } else {
                    Toast.makeText(v.getContext(), "坐标不全", Toast.LENGTH_SHORT).show();
                }
            }
        });

    }


    /**
     * 高德静态地图
     */
    @BindingAdapter("getStaticMapView")
    public static void getStaticMapView(final ImageView imageView,final String data) {
        // Runs at binding time, not on click. The same rejected values apply here, and the toast
        // appears when the layout binds.
        if (data!=null&&!"".equals(data)&&!"/,".equals(data)){
            // The string holds longitude first, then latitude, so index 1 is read as latitude.
            // Fewer than two parts throws ArrayIndexOutOfBoundsException, and non-numeric parts
            // throw NumberFormatException.
            String [] latlngs = data.split(",");
            double lat = Double.valueOf(latlngs[1]);
            double lng = Double.valueOf(latlngs[0]);
            // Coordinates go through Utils.baiduToGD with the flag true, and only the returned
            // point is used afterwards.
            LatLng latLng = Utils.baiduToGD(new LatLng(lat,lng),true);
            // The request expects longitude before latitude, matching the input's order.
            String strlatlng =  latLng.longitude+","+latLng.latitude;
            // Asks for a 375*210 image at scale 2 and zoom 14, with a marker at the same converted
            // point as the center.
            String url = GDStatic+strlatlng+"&scale=2&zoom=14&size=375*210&markers=-1,http://cache.amap.com/lbs/static/cuntom_marker1.png,0:"+strlatlng+"&key=YOUR_AMAP_KEY";
            // Plain load with no width transformation, using the generic placeholder for loading
            // and error.
            Picasso.with(imageView.getContext()).load(url).placeholder(R.mipmap.fenlei_base_placeholder).error(R.mipmap.fenlei_base_placeholder).into(imageView);
        }else{
            Toast.makeText(imageView.getContext(),"坐标不全",Toast.LENGTH_SHORT).show();
        }
    }


    @BindingAdapter("setTimeFormat")
    public static void setTimeFormat(TextView textView, long time) {
        // Formatting is delegated to TimeUtils.getTimeFormat.
        textView.setText(TimeUtils.getTimeFormat(time));
    }
    @BindingAdapter("setDaysFormat")
    public static void setDaysFormat(TextView textView, long time) {
        // Formatting is delegated to TimeUtils.getDateFormat.
        textView.setText(TimeUtils.getDateFormat(time));
    }
    @BindingAdapter("setTimeDifference")
    public static void setTimeDifference(TextView textView, long time) {
        // Text comes from TimeUtils.getTimeDifference.
        textView.setText(TimeUtils.getTimeDifference(time));
    }


    /**
     * Builds a Picasso transformation that shrinks bitmaps to the view's current width while
     * keeping their aspect ratio; it never enlarges them.
     */
    private static Transformation getTransformation(final ImageView imageView) {
        return new Transformation() {

            @Override
            public Bitmap transform(Bitmap source) {
                // The width is read when the transform runs, so it is 0 if the view has not been
                // laid out yet.
                int targetWidth = imageView.getWidth();
                // Images narrower than the view are returned as they are, and a zero source width
                // avoids a division by zero.
                if (source.getWidth() == 0 || source.getWidth() < targetWidth) {
                    return source;
                }
                // Example: a 2000x1000 source in a 500px view gives a ratio of 0.5 and a 500x250
                // result.
                double aspectRatio = (double) source.getHeight() / (double) source.getWidth();
                int targetHeight = (int) (targetWidth * aspectRatio);
                // A zero target width, as before layout, gives a zero height, and the source is
                // kept.
                if (targetHeight != 0 && targetWidth != 0) {
                    Bitmap result = Bitmap.createScaledBitmap(source, targetWidth, targetHeight, false);
                    // Picasso requires recycling the source when a new bitmap is returned.
                    // createScaledBitmap can hand back the source itself, which must not be
                    // recycled.
                    if (result != source) {
                        source.recycle();
                    }
                    return result;
                } else {
                    return source;
                }
            }

            @Override
            public String key() {
                // The width is part of the cache key, so results scaled for different widths never
                // share a cache entry.
                return "transformation" + " desiredWidth" + imageView.getWidth();
            }
        };
    }


    @SuppressWarnings("ResultOfMethodCallIgnored")
    public static Bitmap compressImageFromFile(String srcPath, float desWidth) {
        BitmapFactory.Options newOpts = new BitmapFactory.Options();
        newOpts.inJustDecodeBounds = true;//只读边,不读内容
        // This first pass returns no bitmap; it only fills outWidth and outHeight.
        BitmapFactory.decodeFile(srcPath, newOpts);
        newOpts.inJustDecodeBounds = false;
        int w = newOpts.outWidth;
        int h = newOpts.outHeight;
        // Keeps the aspect ratio: 3000x4000 with desWidth 800 gives desHeight 4000 * 800 / 3000 =
        // 1066.67.
        float desHeight = h * desWidth / w;
        int be = 1;
        // Landscape: 4000x3000 with desWidth 800 gives be = 5. Portrait: 4000 / 1066.67 = 3.75,
        // which truncates to 3, the same as the width ratio. A square image matches neither branch
        // and keeps be = 1.
        if (w > h && w > desWidth) {
            be = (int) (newOpts.outWidth / desWidth);
        } else if (w < h && h > desHeight) {
            be = (int) (newOpts.outHeight / desHeight);
        }
        // 1 means no subsampling and is the lowest useful value.
        if (be <= 0) be = 1;
        // The decoder rounds the sample size down to a power of two, so a be of 5 decodes at one
        // quarter of each side.
        newOpts.inSampleSize = be;//设置采样率
        newOpts.inPurgeable = true;// 同时设置才会有效
        newOpts.inInputShareable = true;//当系统内存不够时候图片自动被回收
        // Second pass decodes the pixels. BitmapFactory returns null if the file cannot be
        // decoded.
        return BitmapFactory.decodeFile(srcPath, newOpts);
    }


    public static File compressImage(Bitmap image) {

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        image.compress(Bitmap.CompressFormat.JPEG, 100, baos);//质量压缩方法，这里100表示不压缩，把压缩后的数据存放到baos中
        // Tracks the current JPEG quality, starting from the full-quality encoding already in
        // baos.
        int options = 100;
        // Integer division means the loop stops once the data is under 101 * 1024 = 103424
        // bytes or quality reaches 0; each round recompresses the original bitmap at 10 points lower quality.
        while (baos.toByteArray().length / 1024 > 100 && options > 0) {    //循环判断如果压缩后图片是否大于100kb,大于继续压缩

            // Clearing first makes the stream hold only the latest attempt.
            baos.reset();//重置baos即清空baos

            options -= 10;//每次都减少10

            // Each attempt re-encodes the original bitmap, not the previous output, so quality
            // losses do not compound. At most ten rounds run, the last at quality 0.
            image.compress(Bitmap.CompressFormat.JPEG, options, baos);//这里压缩options%，把压缩后的数据存放到baos中

            long length = baos.toByteArray().length;
        }

        // Always the same path under the external storage root, so each call overwrites the
        // previous output.
        File file = new File(Environment.getExternalStorageDirectory() + "/temp.png");
        FileOutputStream fos;
        // Exceptions are only printed. The File is returned either way and may be missing or
        // partly written.
        try {
            fos = new FileOutputStream(file);
            try {
                fos.write(baos.toByteArray());
                fos.flush();
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                try {
                    // Closing in finally releases the stream even when the write fails.
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        return file;
    }

    /**
     * Shared PrettyTime formatter with Chinese locale, configured once in the static block below.
     */
    private static final PrettyTime prettyTime = new PrettyTime(Locale.CHINESE);

    static {
        // Without the JustNow unit, moments very close to now are expressed in the next smaller
        // units, such as seconds, instead of a "just now" phrase.
        prettyTime.removeUnit(JustNow.class);
    }

}
