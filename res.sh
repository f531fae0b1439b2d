#!/bin/sh
# Turns the .aar files that maven-dependency-plugin copied to target/aars into
# things javac/surefire/Robolectric can use:
#  - classes.jar (+ libs/*.jar) of each aar -> unzipped into target/classes
#  - res/ of the app + of every aar          -> aapt -> R.java + target/resources.ap_
#  - Robolectric "build system API" config   -> target/test-classes/com/android/tools/test_config.properties
set -e
cd "$(dirname "$0")"
command -v aapt >/dev/null && [ -f /usr/share/android-framework-res/framework-res.apk ] ||
  { echo "res.sh: needs Debian packages: apt-get install -y aapt android-framework-res" >&2; exit 1; }
T=${1:-target}; PKG=asd.payment.alerts; GEN=$T/generated-sources/r
[ -d $T/aars ] || { echo "res.sh: run it through mvn (needs target/aars from copy-dependencies)" >&2; exit 1; }
rm -rf $T/aar $GEN
mkdir -p $T/aar $GEN $T/classes $T/test-classes/com/android/tools

RES=""; LIBPKGS=""
for f in $T/aars/*.aar; do
  d=$T/aar/$(basename "$f" .aar)
  unzip -qo "$f" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -qo "$j" -d $T/classes; fi
  done
  if [ -n "$(ls "$d/res" 2>/dev/null)" ]; then RES="$RES -S $d/res"; fi
  LIBPKGS="$LIBPKGS $(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)"
done

# aar res are compiled for aapt2; rewrite the few aapt2-only constructs for aapt1
find $T/aar -path '*/res/values*' -name '*.xml' -exec sed -i -E \
  -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
  -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
  -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' {} +
find $T/aar -path '*/res/*' ! -path '*/res/values*' -name '*.xml' -exec sed -i -e 's#"@id/#"@+id/#g' {} +

ASSETS=""; if [ -d src/main/assets ]; then ASSETS="-A src/main/assets"; fi
# first -S wins on duplicates: app res first
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml -S src/main/res $RES $ASSETS \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J $GEN -F $T/resources.ap_

# Library R classes: instead of aapt --extra-packages (a full copy of R per
# library: 50 x 2 MB of source, +15 s), make each library's R.<type> extend the
# app's R.<type>; the JVM resolves the inherited static fields.
APPR=$GEN/$(echo $PKG | tr . /)/R.java
sed -i 's/public static final class /public static class /' $APPR
TYPES=$(sed -n 's/^    public static class \([a-z]*\) {.*/\1/p' $APPR)
for p in $LIBPKGS; do
  [ "$p" = "$PKG" ] && continue
  dir=$GEN/$(echo $p | tr . /); mkdir -p $dir
  { echo "package $p;"; echo "public final class R {"
    for t in $TYPES; do echo "  public static final class $t extends $PKG.R.$t {}"; done
    echo "}"; } > $dir/R.java
done


cat > $T/test-classes/com/android/tools/test_config.properties <<EOP
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$(cd $T && pwd)/resources.ap_
android_custom_package=$PKG
EOP
