#!/bin/sh
# Developer aid, not part of the build: a fast Kotlin-only compile of the whole tree to list errors.
# Usage: sh build/check.sh OUTDIR [SOURCE_DIR...]   (default: the whole tree; run `mvn -q generate-sources` once first for R and the AAR classes)
# Writes OUTDIR/errors.txt: one "e:" line per error, with the file path under src/main/java or stubs/.
set -e
O=${1:?outdir}; shift; rm -rf "$O"; mkdir -p "$O/classes"
M=$HOME/.m2/repository
K=$M/org/jetbrains/kotlin
KC=$K/kotlin-compiler/1.9.24/kotlin-compiler-1.9.24.jar:$M/org/jetbrains/intellij/deps/trove4j/1.0.20200330/trove4j-1.0.20200330.jar:$K/kotlin-stdlib/1.9.24/kotlin-stdlib-1.9.24.jar:$K/kotlin-script-runtime/1.9.24/kotlin-script-runtime-1.9.24.jar:$K/kotlin-reflect/1.6.10/kotlin-reflect-1.6.10.jar:$M/org/jetbrains/annotations/13.0/annotations-13.0.jar
if [ ! -f target/classpath.txt ]; then
  mvn -B -q dependency:build-classpath -Dmdep.outputFile=target/classpath.txt -DincludeScope=runtime
  echo ":$M/org/robolectric/android-all/15-robolectric-14663667-2/android-all-15-robolectric-14663667-2.jar" >> target/classpath.txt
fi
CP=$(cat target/classpath.txt | tr ':' '\n' | grep -v '\.aar$' | tr '\n' ':')target/classes
SRC="$* target/generated-sources/r"
if [ $# = 0 ]; then
  SRC="src/main/java target/generated-sources/r"
  for s in stubs/*/src; do case $s in stubs/backend/*) ;; *) SRC="$SRC $s";; esac; done
fi
java -Xmx${CHECK_XMX:-4g} -cp "$KC" org.jetbrains.kotlin.cli.jvm.K2JVMCompiler -nowarn -Xnullability-annotations=@io.reactivex.rxjava3.annotations:warn -Xnullability-annotations=@android.annotation:warn -jvm-target 17 -no-stdlib -no-reflect \
  -cp "$CP" -d "$O/classes" $SRC > "$O/out.txt" 2>&1 || true
grep -E '^(src|stubs|target)/[^ ]*: error' "$O/out.txt" > "$O/errors.txt" || true
echo "$(wc -l < "$O/errors.txt") errors; by top folder:"
sed -E 's#^src/main/java/com/evvinor/(bss/)?([^/]*)/.*#\2#; s#^(stubs/[^/]*)/.*#\1#; s#^(src/main/java/[^/]*)/.*#\1#' "$O/errors.txt" | cut -d: -f1 | sort | uniq -c | sort -rn | head -20
