#!/usr/bin/env bash
# generate-sources: unpacks the AARs onto the class path, makes R with Debian's aapt,
# and copies the sources that build/pending.txt does not hold out into target/generated-sources/app.
set -euo pipefail
cd "$(dirname "$0")/.."
T=${1:-target}
mkdir -p $T/classes $T/test-classes $T/aar $T/generated-sources/r

unpack() { # aar dir-for-classes
  local aar=$1 out=$2 d=$T/aar/$(basename "$1" .aar)
  if [ ! -d "$d" ]; then
    mkdir -p "$d" && unzip -qo "$aar" -d "$d"
    if [ -d "$d/res" ]; then # aapt v1 can't read some aapt2-era syntax
      find "$d/res" -name '*.xml' -path '*/values*' -exec sed -i -E 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' {} +
      find "$d/res" -name '*.xml' -path '*/values*' -exec perl -0pi -e 's#(<attr\b[^>]*>)# my $t=$1; $t=~s/\s+format="[^"]*"// if $t=~/name="android:/; $t #ge' {} +
      find "$d/res" -name '*.xml' ! -path '*/values*' -exec sed -i 's#"@id/#"@+id/#g' {} +
    fi
  fi
  for j in "$d/classes.jar" "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$out"; done
  true
}

IFS=: read -r -a MAIN < $T/aar-main.txt || true
IFS=: read -r -a ALL < $T/aar-test.txt || true
RES=(); PKGS=(com.iBookStar com.meltara.speech.voicereadsdk com.android.mobi com.kwad.sdk com.melvitix.tools com.module.main com.app.comic)
for a in "${MAIN[@]}"; do
  [ -n "$a" ] || continue
  unpack "$a" $T/classes
  d=$T/aar/$(basename "$a" .aar)
  [ -d "$d/res" ] && RES+=(-S "$d/res")
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && PKGS+=("$p")
done
for a in "${ALL[@]}"; do
  [ -n "$a" ] || continue
  case ":$(cat $T/aar-main.txt):" in *":$a:"*) continue;; esac
  unpack "$a" $T/test-classes
done

ASSETS=(); [ -d src/main/assets ] && ASSETS=(-A src/main/assets)
rm -rf $T/generated-sources/r/*
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml -S src/main/res "${RES[@]}" \
  "${ASSETS[@]}" -I /usr/share/android-framework-res/framework-res.apk -J $T/generated-sources/r -F $T/resources.ap_ \
  --extra-packages "$(IFS=:; echo "${PKGS[*]}")"

rm -rf $T/generated-sources/app && cp -r src/main/java $T/generated-sources/app
{ grep -v '^\s*#' "${PENDING:-build/pending.txt}" || true; } | sed 's/\s.*//' | while read -r f; do [ -z "$f" ] || rm -f "$T/generated-sources/app/$f"; done

mkdir -p $T/test-classes/com/android/tools
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=com.calsavan.comic\n' \
  "$PWD/src/main/AndroidManifest.xml" "$(cd $T && pwd)/resources.ap_" > $T/test-classes/com/android/tools/test_config.properties
