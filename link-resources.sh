#!/usr/bin/env bash
# Build step that Maven runs in generate-sources: puts the classes of the AARs that it copied to
# target/aars on the class paths, and links the app's res/ with theirs into target/resources.ap_
# (for Robolectric) with aapt2, writing the libraries' R classes. The app's R is the committed one:
# src/main/res/values/public.xml pins the app's resources to its ids.
set -euo pipefail
cd "$(dirname "$0")"
T=target
rm -rf $T/aar $T/res-compiled $T/generated-sources/r
mkdir -p $T/aar $T/res-compiled $T/generated-sources/r $T/classes $T/test-classes
packages=()
for aar in $T/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$T/aar/$name
  unzip -q -o "$aar" -d "$dir"
  # androidx.test:monitor comes with Robolectric and belongs to the tests alone.
  case $name in monitor-*) dest=$T/test-classes ;; *) dest=$T/classes ;; esac
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    if [ -f "$jar" ]; then unzip -q -o "$jar" -d $dest; fi
  done
  if [ -d "$dir/res" ]; then
    aapt2 compile --dir "$dir/res" -o $T/res-compiled/$name.zip
    echo "$(stat -c %s "$dir/R.txt") $T/res-compiled/$name.zip" >> $T/res-compiled/order
  fi
  package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
  if [ -s "$dir/R.txt" ] && [ "$package" != androidx.cardview ]; then packages+=("$package"); fi
done
libraries=()
for zip in $(sort -n $T/res-compiled/order | cut -d ' ' -f 2); do libraries+=(-R "$zip"); done
aapt2 compile --dir src/main/res -o $T/res-compiled/app.zip
aapt2 link -o $T/resources.ap_ -I /usr/share/android-framework-res/framework-res.apk \
  --manifest src/main/AndroidManifest.xml --auto-add-overlay "${libraries[@]}" -R $T/res-compiled/app.zip \
  --java $T/generated-sources/r --extra-packages "$(IFS=:; echo "${packages[*]}")"
rm $T/generated-sources/r/com/welsafen/sanskaar/R.java
