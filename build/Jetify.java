/*
 * Runs the jetifier over each file path given as an argument, using the default mapping config and
 * one processor shared by all the paths. Each output goes to a sibling file with a .jetified
 * suffix, which then replaces the input, so every file is rewritten in place.
 */
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Set;

/**
 * Build step (build/android.xml): rewrites AARs compiled against the old support library
 * (ARouter, SmartRefreshLayout) to androidx, in place, as the Android Gradle plugin's jetifier does.
 */
public class Jetify {
    public static void main(String[] args) throws Exception {
        Processor processor = Processor.Companion.createProcessor3(ConfigParser.INSTANCE.loadDefaultConfig(),
                false, false, true, false, false, null);
        for (String path : args) {
            File in = new File(path);
            File out = new File(in.getPath() + ".jetified");
            processor.transform2(Set.of(new FileMapping(in, out)), true, false);
            // REPLACE_EXISTING is required because the input file still exists at this point;
            // without it the move throws.
            Files.move(out.toPath(), in.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
    }
}
