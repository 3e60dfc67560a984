/*
 * Shared base for the guidance tests, built on AppTestBase. loginAs stores a login, keeps it for
 * token() and the oid, and points QnUtil's upload host at the stub server; the @After method
 * clears that property again. post sends requests straight to the stub server, which newCode and
 * savePicture use to prepare server state without going through the screens. pickPhoto writes a
 * PNG into the app's pictures folder and answers a screen's pending gallery request through the
 * image picker's grid. It returns the bytes so tests can compare them with the upload.
 */
package com.ralmerex.zh.module_guidance;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.ralmerex.zh.module_login.entity.LoginDto;
import com.ralmerex.zh.testsupport.AppTestBase;
import com.syrator.garylianglib.qn.QnUtil;

import org.junit.After;
import org.robolectric.Robolectric;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import javax.imageio.ImageIO;

import stubserver.UploadApi;

/** Helpers of the guidance tests: the logged-in account, requests made directly, a picked photo. */
public abstract class GuidanceTestBase extends AppTestBase {
    /**
     * Set only by loginAs; token() and savePicture read it, so they must run after a login.
     */
    protected LoginDto login;

    protected LoginDto loginAs(String mobile, String password) {
        login = storeLogin(mobile, password);
        // Uploads made by the screens go to the stub's upload host while this property is set.
        System.setProperty(QnUtil.UPLOAD_HOST_PROPERTY, UploadApi.of(server).uploadHost());
        return login;
    }

    @After
    public void clearUploadHost() {
        // Cleared after each test so the host does not carry into tests that never log in here.
        System.clearProperty(QnUtil.UPLOAD_HOST_PROPERTY);
    }

    protected String token() {
        return login.getData().getUserInfoDTO().getAccessToken();
    }

    /** Posts a form (or JSON when it starts with "{") to the stub server and returns the reply. */
    protected JsonObject post(String path, String body) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(server.url(path)).openConnection();
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", body.startsWith("{") ? "application/json" : "application/x-www-form-urlencoded");
            c.getOutputStream().write(body.getBytes(StandardCharsets.UTF_8));
            // The reply must be a JSON object, or getAsJsonObject throws. IOExceptions below,
            // including the one getInputStream throws on an error status, become AssertionErrors
            // that fail the test.
            return JsonParser.parseString(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** A new analysis code of the logged-in account. */
    protected String newCode() {
        // The new code is read from the reply's "data" field.
        return post("mdt-api/configDoctorSchedule/getCode/v100", "userToken=" + token()).get("data").getAsString();
    }

    /** Stores a picture at the server under the analysis code and picture type; returns its key. */
    protected String savePicture(String code, int pictureType) {
        // Each type gets its own pixel colour; for type 2 that is 0x3366ff + 2 = 0x336701.
        String key = UploadApi.of(server).store(png(0x3366ff + pictureType));
        // The record is stored as the patient's, under chat group 0 and the logged-in user's oid.
        post("mdt-api/mdtGroupPicture/saveOrUpdate/v100", "{\"chatGroupId\":0,\"code\":\"" + code + "\",\"pictureType\":"
                + pictureType + ",\"pictures\":[\"" + key + "\"],\"type\":\"patient\",\"userId\":"
                + login.getData().getUserInfoDTO().getOid() + "}");
        return key;
    }

    /** Puts a photo in the gallery, answers the screen's gallery request with it; returns the photo. */
    protected byte[] pickPhoto(Activity screen, int rgb) {
        try {
            // The file is named by colour, so each colour gets its own file and the same colour
            // overwrites it.
            byte[] photo = png(rgb);
            File dir = app.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
            // The directory may not exist yet in the test filesystem.
            dir.mkdirs();
            Files.write(new File(dir, "case-" + rgb + ".png").toPath(), photo);
            // The screen must just have started the gallery for a result; otherwise there is no
            // pending start to read here.
            Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
            ImageGridActivity gallery = Robolectric.buildActivity(ImageGridActivity.class, pick).setup().get();
            ListView list = findList(gallery.getWindow().getDecorView());
            // Clicks the first row of the grid's list, which picks the first listed picture.
            list.performItemClick(list.getChildAt(0), 0, 0);
            // The gallery's own result code and intent are handed back to the screen, as the real
            // gallery would return them.
            shadowOf(screen).receiveResult(pick, shadowOf(gallery).getResultCode(), shadowOf(gallery).getResultIntent());
            return photo;
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Searches depth-first and returns the first ListView met, or null when the tree holds none.
     */
    static ListView findList(View view) {
        if (view instanceof ListView) {
            return (ListView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ListView found = findList(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Fills an 8 by 8 image with one colour and encodes it as PNG, so equal colours give equal
     * bytes for the comparisons above.
     */
    static byte[] png(int rgb) {
        try {
            BufferedImage image = new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB);
            for (int x = 0; x < 8; x++) {
                for (int y = 0; y < 8; y++) {
                    image.setRGB(x, y, rgb);
                }
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(image, "png", out);
            return out.toByteArray();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }
}
