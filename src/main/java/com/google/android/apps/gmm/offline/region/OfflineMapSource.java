package com.google.android.apps.gmm.offline.region;

import android.app.Application;
import android.content.Context;
import com.google.ag.bk;
import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.common.util.a.cf;
import com.google.maps.gmm.proto3.Label2;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import javax.annotation.Nullable;
import javax.inject.Inject;

/**
 * Where offline data lies on disk. The offline directory sits in the app's files; an instance that
 * carries a storage card tag keeps its data in the offline directory on the card instead. Each part
 * of offline (such as "voice_biasing") has a folder there, holding one folder per instance, named
 * from the instance's label; the label itself is saved in that folder, so stored regions can be
 * found again.
 */
public final class OfflineMapSource {
    /** The name of the offline directory, in the app's files and on the storage card. */
    public static final String DIRECTORY_NAME = "offline";

    private static final String SHARED_DIRECTORY_NAME = "shared";
    private static final String TEMP_DIRECTORY_NAME = "tmp";
    private static final String LABEL_FILE_NAME = "region.pb";
    private static final String DATA_FILE_SUFFIX = ".data";

    public final Context context;

    /** Runs the storage look-ups off the calling thread. */
    public final cf executor;

    @Inject
    public OfflineMapSource(Application context, cf executor) {
        this.context = context;
        this.executor = executor;
    }

    /** The directory of files that every instance shares. */
    public static File getSharedDirectory(Context context) {
        return new File(new File(context.getFilesDir(), DIRECTORY_NAME), SHARED_DIRECTORY_NAME);
    }

    /** A file name that stands for the instance: its account, then its card tag if it has one. */
    public static String getFileName(OfflineInstanceId instanceId) {
        return fileName(instanceId.toProto());
    }

    private static String fileName(Label2 label) {
        String name = encode(label.text);
        return label.language.isEmpty() ? name : name + "_" + encode(label.language);
    }

    private static String encode(String part) {
        try {
            return URLEncoder.encode(part, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The offline directory on the storage card, or null when no card is mounted. */
    @Nullable
    private File cardRoot() {
        File[] dirs = this.context.getExternalFilesDirs(null);
        for (int i = 1; i < dirs.length; i++) {
            if (dirs[i] != null) {
                return new File(dirs[i], DIRECTORY_NAME);
            }
        }
        return null;
    }

    private File internalRoot() {
        return new File(this.context.getFilesDir(), DIRECTORY_NAME);
    }

    /** The offline directory that holds the labelled instance's data. */
    private File rootFor(Label2 label) {
        File card = label.language.isEmpty() ? null : cardRoot();
        return card != null ? card : internalRoot();
    }

    private static File made(File dir) {
        dir.mkdirs();
        return dir;
    }

    /** The folder where the part named {@code key} keeps the labelled instance's regions. */
    public File getRegionDirectory(String key, Label2 instance) {
        return made(new File(new File(rootFor(instance), key), fileName(instance)));
    }

    /** The folder for the temporary files of the part named {@code key} and the instance. */
    public File getTempDirectory(String key, Label2 instance) {
        return made(new File(new File(new File(rootFor(instance), TEMP_DIRECTORY_NAME), key), fileName(instance)));
    }

    /** Records that the part named {@code key} holds regions of the labelled instance. */
    public void saveRegion(String key, Label2 instance) {
        File file = new File(getRegionDirectory(key, instance), LABEL_FILE_NAME);
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(instance.G());
        } catch (IOException e) {
            throw new IllegalStateException("Cannot save the region label in " + file, e);
        }
    }

    /** The labels of the instances of the given accounts whose regions the part named {@code key} holds. */
    public Collection<Label2> findRegions(String key, Iterable<AccountId> accounts) {
        Set<String> accountTexts = new HashSet<>();
        for (AccountId account : accounts) {
            accountTexts.add(AccountId.getRawId(account));
        }
        List<Label2> found = new ArrayList<>();
        for (Label2 label : savedLabels(key)) {
            if (accountTexts.contains(label.text)) {
                found.add(label);
            }
        }
        return found;
    }

    /** Every label saved under the part named {@code key}, on internal storage and on the card. */
    private List<Label2> savedLabels(String key) {
        List<Label2> labels = new ArrayList<>();
        File card = cardRoot();
        for (File root : card == null ? new File[] {internalRoot()} : new File[] {internalRoot(), card}) {
            File[] instanceDirs = new File(root, key).listFiles();
            if (instanceDirs == null) {
                continue;
            }
            for (File dir : instanceDirs) {
                Label2 label = readLabel(new File(dir, LABEL_FILE_NAME));
                if (label != null) {
                    labels.add(label);
                }
            }
        }
        return labels;
    }

    @Nullable
    private static Label2 readLabel(File file) {
        if (!file.isFile()) {
            return null;
        }
        try (InputStream in = new FileInputStream(file)) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) {
                bytes.write(buffer, 0, n);
            }
            return bk.b(Label2.DEFAULT_INSTANCE, bytes.toByteArray());
        } catch (IOException e) {
            return null;
        }
    }

    /** The file the instance's downloaded data goes into. */
    public File getDataFile(OfflineInstanceId instanceId) {
        return new File(made(rootFor(instanceId.toProto())), getFileName(instanceId) + DATA_FILE_SUFFIX);
    }

    /** The name of the instance's database, or null for the disabled instance, which stores nothing. */
    @Nullable
    public String getDatabaseName(OfflineInstanceId instanceId) {
        if (instanceId.equals(OfflineInstanceId.DISABLED)) {
            return null;
        }
        return DIRECTORY_NAME + "_" + getFileName(instanceId) + ".db";
    }

    /**
     * The storage card tag of the offline data already on the card, or null when no card is mounted
     * or it holds no tagged data.
     */
    @Nullable
    public String getStoredInstanceId() {
        File card = cardRoot();
        File[] keyDirs = card == null ? null : card.listFiles();
        if (keyDirs == null) {
            return null;
        }
        for (File keyDir : keyDirs) {
            File[] instanceDirs = keyDir.listFiles();
            if (instanceDirs == null) {
                continue;
            }
            for (File dir : instanceDirs) {
                Label2 label = readLabel(new File(dir, LABEL_FILE_NAME));
                if (label != null && !label.language.isEmpty()) {
                    return label.language;
                }
            }
        }
        return null;
    }
}
