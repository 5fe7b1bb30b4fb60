#!/usr/bin/env bash
# Android library (AAR) and resource step of the Maven build; run by exec-maven-plugin in generate-sources.
#
#   android-resources.sh <project basedir> <build directory> <app package>
#
# Needs Debian's aapt and android-framework-res packages, and unzip.
# 1. Expands the AARs that maven-dependency-plugin copied (target/aar-files/main: compile+runtime,
#    target/aar-files/all: every scope) into target/aar/<groupId.artifactId>/ and
#    target/aar-test/<groupId.artifactId>/, and unzips their classes.jar (+ libs/*.jar) into
#    target/classes (main) or target/test-classes (test-only AARs), so javac, kotlinc, kapt and
#    surefire see them like any other class on the output directory.
# 2. Rewrites the few AAPT2-only constructs in the libraries' res/ that aapt v1 rejects (see sanitize_res).
# 3. Runs aapt once for the app + all library res dirs: the app R.java, the packaged resource table
#    target/resources.ap_ (read by Robolectric in binary resource mode) and the full symbol table R.txt.
# 4. Writes one R.java per library package, holding the symbols listed in that AAR's R.txt with the
#    values aapt assigned (what the Android Gradle plugin does), into target/generated-sources/r.
set -euo pipefail

BASEDIR=$(readlink -f "$1")
TARGET=$(readlink -f "$2")
APP_PACKAGE=$3
AAPT=${AAPT:-aapt}
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}

MAIN_RES=$BASEDIR/src/main/res
MANIFEST=$BASEDIR/src/main/AndroidManifest.xml
ASSETS=$BASEDIR/src/main/assets
GEN=$TARGET/generated-sources/r
WORK=$TARGET/android-res

command -v "$AAPT" >/dev/null || { echo "aapt not found: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "$FRAMEWORK_RES not found: apt-get install android-framework-res" >&2; exit 1; }

# ---- 1. expand AARs -------------------------------------------------------------------------
expand() { # $1 = .aar file, $2 = destination dir, $3 = classes output dir
  local f d
  f=$(readlink -f "$1"); d=$2
  if [ ! -f "$d/.expanded" ] || [ "$f" -nt "$d/.expanded" ]; then
    rm -rf "$d"; mkdir -p "$d"
    (cd "$d" && unzip -q -o "$f")
    [ -d "$d/res" ] && sanitize_res "$d/res"
    touch "$d/.expanded"
  fi
  mkdir -p "$3"
  for j in "$d/classes.jar" "$d"/libs/*.jar; do
    [ -f "$j" ] || continue
    unzip -qq -o "$j" -d "$3"
  done
  rm -f "$3/module-info.class" "$3"/META-INF/*.SF "$3"/META-INF/*.RSA "$3"/META-INF/*.DSA
}

# ---- 2. make library resources digestible for aapt v1 ----------------------------------------
sanitize_res() { # $1 = res dir of one expanded AAR
  local res=$1
  # values: <id name=".."/> is AAPT2 syntax; aapt v1 wants <item type="id">. Libraries redeclare
  # android: attrs with a format inside declare-styleable, which aapt v1 calls a redefinition.
  # A <dimen> holding a fraction (material's 30%) must be an <item format="fraction">.
  find "$res" -path '*/values*' -name '*.xml' -print0 | xargs -0 -r perl -0pi -e '
    s{<id\s+name="([^"]+)"\s*/>}{<item type="id" name="$1"/>}g;
    s{<id\s+name="([^"]+)"\s*>\s*</id>}{<item type="id" name="$1"/>}g;
    s{<attr\s+format="[^"]*"\s+name="(android:[^"]+)"\s*/>}{<attr name="$1"/>}g;
    s{<attr\s+name="(android:[^"]+)"\s+format="[^"]*"\s*/>}{<attr name="$1"/>}g;
    s{<dimen\s+name="([^"]+)"\s*>\s*(-?[0-9.]+%p?)\s*</dimen>}{<item name="$1" type="dimen" format="fraction">$2</item>}g;
  '
  # layouts: AAPT2 accepts a forward "@id/x" that the same file declares later; aapt v1 does not.
  find "$res" \( -path '*/layout*' -o -path '*/xml*' -o -path '*/menu*' \) -name '*.xml' -print0 \
    | xargs -0 -r perl -pi -e 's{"\@id/}{"\@+id/}g'
  # Resource dirs for API 30+ (-v30 and up) use framework resources that the API 29 framework-res
  # lacks (e.g. @android:color/system_neutral1_*); at runtime the unqualified fallbacks are used.
  find "$res" -mindepth 1 -maxdepth 1 -type d -regextype posix-extended -regex '.*-v(3[0-9]|[4-9][0-9])' \
    -exec rm -rf {} +
}

# target/classes holds the AAR classes *and* the app's compiled classes. kapt must see the AAR
# classes (pom: kapt <output> moved away from target/classes), so it would also see the app classes
# of the previous build (stale Hilt aggregates break the Hilt root processor). Start every build
# from empty class directories: compilation is not incremental anyway.
rm -rf "$TARGET/classes" "$TARGET/test-classes" "$TARGET/kapt-classes"
mkdir -p "$TARGET/aar" "$TARGET/aar-test" "$WORK" "$GEN"
declare -A MAIN_SET=()
for f in "$TARGET"/aar-files/main/*.aar; do
  [ -f "$f" ] || continue
  n=$(basename "$f" .aar); MAIN_SET[$n]=1
  expand "$f" "$TARGET/aar/$n" "$TARGET/classes"
done
for f in "$TARGET"/aar-files/all/*.aar; do
  [ -f "$f" ] || continue
  n=$(basename "$f" .aar)
  [ -n "${MAIN_SET[$n]:-}" ] && continue
  expand "$f" "$TARGET/aar-test/$n" "$TARGET/test-classes"
done

# ---- 3. aapt ----------------------------------------------------------------------------------
# android:lStar (API 31) is referenced by androidx.core >= 1.7 in an unqualified values file and read
# through androidx.core.R.styleable.ColorStateListItem_android_lStar on API >= 31. A tiny extra
# include package "android" (id 0x01, built with aapt -x) declares it with its real id 0x01010647,
# so aapt resolves it exactly as the API 35 framework in android-all does.
EXTRA=$WORK/android-extra
if [ ! -f "$EXTRA/android-extra.apk" ]; then
  mkdir -p "$EXTRA/res/values"
  cat > "$EXTRA/AndroidManifest.xml" <<'XML'
<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android" />
XML
  cat > "$EXTRA/res/values/attrs.xml" <<'XML'
<resources>
    <attr name="lStar" format="float" />
</resources>
XML
  cat > "$EXTRA/res/values/public.xml" <<'XML'
<resources>
    <public type="attr" name="lStar" id="0x01010647" />
</resources>
XML
  "$AAPT" package -f -x -M "$EXTRA/AndroidManifest.xml" -S "$EXTRA/res" -F "$EXTRA/android-extra.apk"
fi

res_args=(-S "$MAIN_RES")
for d in "$TARGET"/aar/*/; do
  d=${d%/}
  [ -n "${MAIN_SET[$(basename "$d")]:-}" ] || continue
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then res_args+=(-S "$d/res"); fi
done
asset_args=()
[ -d "$ASSETS" ] && asset_args=(-A "$ASSETS")

rm -rf "$GEN"; mkdir -p "$GEN"
# "ResourceType W ... beyond type entryCount" lines are printed for the extra lStar entry; harmless.
"$AAPT" package -f -m --auto-add-overlay \
  -M "$MANIFEST" \
  -I "$FRAMEWORK_RES" -I "$EXTRA/android-extra.apk" \
  "${res_args[@]}" "${asset_args[@]}" \
  --custom-package "$APP_PACKAGE" \
  -J "$GEN" --output-text-symbols "$WORK" \
  -F "$TARGET/resources.ap_" 2>&1 | { grep -v 'ResourceType W' || true; }
[ "${PIPESTATUS[0]}" -eq 0 ] || { echo "aapt failed" >&2; exit 1; }

# ---- 4. library R classes ---------------------------------------------------------------------
for d in "$TARGET"/aar/*/; do
  d=${d%/}
  [ -n "${MAIN_SET[$(basename "$d")]:-}" ] || continue
  [ -s "$d/R.txt" ] || continue
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && [ "$pkg" != "$APP_PACKAGE" ] || continue
  out="$GEN/$(echo "$pkg" | tr . /)/R.java"
  [ -f "$out" ] && continue
  mkdir -p "$(dirname "$out")"
  awk -v pkg="$pkg" -v lib="$(basename "$d")" '
    FNR == NR { key = $2 " " $3; full[key] = $0; next }      # first file: the app table R.txt
    {
      key = $2 " " $3; type = $2
      if (!(type in seen)) { seen[type] = 1; types[++nt] = type }
      line = (key in full) ? full[key] : ""
      if (line == "") { missing++; if ($1 == "int[]") line = $1 " " $2 " " $3 " { }"; else line = $1 " " $2 " " $3 " 0x0" }
      n = split(line, f, " ")
      if (f[1] == "int[]") {
        v = line; sub(/^[^{]*\{/, "", v); sub(/\}[^}]*$/, "", v); gsub(/^ +| +$/, "", v)
        decl = "    public static final int[] " f[3] " = { " v " };"
      } else {
        decl = "    public static final int " f[3] " = " f[4] ";"
      }
      body[type] = body[type] "  " decl "\n"
    }
    END {
      print "/* Generated by tools/android-resources.sh from " lib "/R.txt and the app resource table. */"
      print "package " pkg ";"
      print "public final class R {"
      print "  private R() {}"
      for (i = 1; i <= nt; i++) {
        t = types[i]
        print "  public static final class " t " {"
        print "    private " t "() {}"
        printf "%s", body[t]
        print "  }"
      }
      print "}"
      if (missing > 0) printf("android-resources: %s: %d symbols of R.txt not in the resource table (set to 0)\n", lib, missing) > "/dev/stderr"
    }
  ' "$WORK/R.txt" "$d/R.txt" > "$out"
done

echo "android-resources: $(ls "$TARGET/aar" | wc -l) main AARs, $(ls "$TARGET/aar-test" | wc -l) test-only AARs, R classes in $GEN"
